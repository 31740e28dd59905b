// Stand-in for the Mobile Ads SDK's mediation adapter creator (same as h4.nw).
package adsinternal;

import h4.nw;

public class AdapterCreator extends nw {
}
