// Stand-in for the Mobile Ads SDK's ad client factory (same as h4.al).
package adsinternal;

import h4.al;

public class AdClientFactory extends al {
}
