package adbinding;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/** Sets the headline text and returns the ad's body (null when it has none). */
public class HeadlineBinder {
    public static String bind(NativeAd ad, TextView headline) {
        headline.setText(ad.getHeadline());
        // The body is only returned here, and the caller decides how to show it.
        return ad.getBody();
    }
}
