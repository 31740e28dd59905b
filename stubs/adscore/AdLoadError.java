// Stand-in for the Mobile Ads SDK's LoadAdError (same as d3.j_2).
package adscore;

import d3.j_2;

public class AdLoadError extends j_2 {
}
