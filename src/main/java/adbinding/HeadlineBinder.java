package adbinding;

import android.widget.TextView;

import nativeads.LoadedNativeAd;

/** Sets the headline text and returns the ad's body (z1.i_2). */
public class HeadlineBinder {
    public static String bind(LoadedNativeAd ad, TextView headline) {
        return z1.i_2.a(ad, headline);
    }
}
