// Stand-in for the Mobile Ads SDK's wrapper of an AdListener.
package adsinternal;

import com.google.android.gms.ads.AdListener;

public class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
