package z1;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAdView;

import q3.c_2;

/** Sets the star rating and shows the star rating view. */
public class k_2 {
    public static void a(c_2 ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        ratingBar.setRating(ad.f().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
