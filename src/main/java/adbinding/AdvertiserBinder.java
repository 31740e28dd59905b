package adbinding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativeads.LoadedNativeAd;

/** Sets the advertiser text and shows the advertiser view (z1.l_2). */
public class AdvertiserBinder {
    public static void bind(LoadedNativeAd ad, TextView advertiser, NativeAdView adView, int visibility) {
        z1.l_2.a(ad, advertiser, adView, visibility);
    }
}
