package z1;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import q3.c_2;

/** Sets the advertiser text and shows the advertiser view. */
public class l_2 {
    public static void a(c_2 ad, TextView advertiser, NativeAdView adView, int visibility) {
        advertiser.setText(ad.a());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
