package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's price view with the given visibility and returns it. */
public class PriceViews {
    public static View show(NativeAdView adView, int visibility) {
        View view = adView.getPriceView();
        // The price view must already be registered; only its visibility changes.
        view.setVisibility(visibility);
        return view;
    }
}
