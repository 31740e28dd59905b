package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's store view with the given visibility and returns it (z1.g_2). */
public class StoreViews {
    public static View show(NativeAdView adView, int visibility) {
        return z1.g_2.a(adView, visibility);
    }
}
