package adbinding;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's call-to-action view with the given visibility and returns it. */
public class CallToActionViews {
    public static View show(NativeAdView adView, int visibility) {
        View view = adView.getCallToActionView();
        // The call-to-action view must already be registered; the visibility passes through
        // unchanged.
        view.setVisibility(visibility);
        return view;
    }
}
