// Stand-in for the Mobile Ads SDK's wrapper of a native ad listener (same as h4.vy).
package adsinternal;

import h4.vy;
import nativeads.LoadedNativeAd;

public class NativeAdLoadedListenerAdapter extends vy {
    public NativeAdLoadedListenerAdapter(LoadedNativeAd.OnLoadedListener listener) {
        super(ad -> listener.onNativeAdLoaded((LoadedNativeAd) ad));
    }
}
