package z1;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Shows the ad's price view with the given visibility and returns it. */
public class f_2 {
    public static View a(NativeAdView adView, int visibility) {
        View view = adView.getPriceView();
        view.setVisibility(visibility);
        return view;
    }
}
