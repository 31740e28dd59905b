// Stand-in for the Mobile Ads SDK's ad loader failure (same as h4.tn).
package adsinternal;

import h4.tn;

public class AdLoaderFailure extends tn {
}
