package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's body view with the given visibility and returns it. */
public class BodyViews {
    public static View show(NativeAdView adView, int visibility) {
        View view = adView.getBodyView();
        // The body view must already be registered on the ad view.
        view.setVisibility(visibility);
        return view;
    }
}
