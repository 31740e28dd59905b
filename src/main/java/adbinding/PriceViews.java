package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's price view with the given visibility and returns it (z1.f_2). */
public class PriceViews {
    public static View show(NativeAdView adView, int visibility) {
        return z1.f_2.a(adView, visibility);
    }
}
