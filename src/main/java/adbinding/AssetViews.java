package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Registers the price, star rating, store and advertiser views and returns the headline view. */
public class AssetViews {
    public static View register(NativeAdView adView, int priceId, int starsId, int storeId, int advertiserId) {
        adView.setPriceView(adView.findViewById(priceId));
        adView.setStarRatingView(adView.findViewById(starsId));
        adView.setStoreView(adView.findViewById(storeId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        // The headline view is only read here. It must already be registered on the ad view, since
        // this method does not set it.
        return adView.getHeadlineView();
    }
}
