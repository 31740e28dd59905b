package adbinding;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Sets the star rating and shows the star rating view. */
public class RatingBinder {
    public static void bind(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        // The ad must have a rating, because a null star rating throws while unboxing.
        ratingBar.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
