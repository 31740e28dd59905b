// Stand-in for the Mobile Ads SDK's wrapper of an AdListener (same as h4.ek).
package adsinternal;

import d3.b_2;
import h4.ek;

public class AdListenerAdapter extends ek {
    public AdListenerAdapter(b_2 listener) {
        super(listener);
    }
}
