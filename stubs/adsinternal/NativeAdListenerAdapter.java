// Stand-in for the Mobile Ads SDK's wrapper of a native ad listener (same as h4.vy).
package adsinternal;

import h4.vy;
import q3.c_2;

public class NativeAdListenerAdapter extends vy {
    public NativeAdListenerAdapter(c_2.c_3 listener) {
        super(listener);
    }
}
