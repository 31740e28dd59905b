package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's call-to-action view with the given visibility and returns it (z1.e_2). */
public class CallToActionViews {
    public static View show(NativeAdView adView, int visibility) {
        return z1.e_2.a(adView, visibility);
    }
}
