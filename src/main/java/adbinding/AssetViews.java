package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Registers the price, star rating, store and advertiser views and returns the headline view (z1.h_2). */
public class AssetViews {
    public static View register(NativeAdView adView, int priceId, int starsId, int storeId, int advertiserId) {
        return z1.h_2.a(adView, priceId, starsId, storeId, advertiserId);
    }
}
