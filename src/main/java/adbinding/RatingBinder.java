package adbinding;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.LoadedNativeAd;

/** Sets the star rating and shows the star rating view (z1.k_2). */
public class RatingBinder {
    public static void bind(LoadedNativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        z1.k_2.a(ad, ratingBar, adView, visibility);
    }
}
