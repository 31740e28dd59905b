// Stand-in for the Mobile Ads SDK's NativeAd (same as q3.c_2).
package nativeads;

import q3.c_2;

public abstract class LoadedNativeAd extends c_2 {
    public String getBody() {
        return b();
    }

    public String getCallToAction() {
        return c();
    }

    public String getPrice() {
        return e();
    }

    public String getStore() {
        return g();
    }

    public Double getStarRating() {
        return f();
    }

    public String getAdvertiser() {
        return a();
    }

    public interface OnLoadedListener {
        void onNativeAdLoaded(LoadedNativeAd ad);
    }
}
