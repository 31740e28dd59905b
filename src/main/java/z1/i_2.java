package z1;

import android.widget.TextView;

import q3.c_2;

/** Sets the headline text and returns the ad's body (null when it has none). */
public class i_2 {
    public static String a(c_2 ad, TextView headline) {
        headline.setText(ad.d());
        return ad.b();
    }
}
