package adbinding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Sets the advertiser text and shows the advertiser view. */
public class AdvertiserBinder {
    public static void bind(NativeAd ad, TextView advertiser, NativeAdView adView, int visibility) {
        advertiser.setText(ad.getAdvertiser());
        // Shows the ad view's registered advertiser view, which need not be the given TextView.
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
