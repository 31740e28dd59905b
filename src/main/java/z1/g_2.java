package z1;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's store view with the given visibility and returns it. */
public class g_2 {
    public static View a(NativeAdView adView, int visibility) {
        View view = adView.getStoreView();
        view.setVisibility(visibility);
        return view;
    }
}
