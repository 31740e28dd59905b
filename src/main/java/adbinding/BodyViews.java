package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's body view with the given visibility and returns it (z1.d_2). */
public class BodyViews {
    public static View show(NativeAdView adView, int visibility) {
        return z1.d_2.a(adView, visibility);
    }
}
