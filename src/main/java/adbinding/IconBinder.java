package adbinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Sets the icon image and shows the icon view. */
public class IconBinder {
    public static void bind(ImageView icon, Drawable drawable, NativeAdView adView, int visibility) {
        icon.setImageDrawable(drawable);
        // Shows the ad view's registered icon view, not necessarily this ImageView.
        adView.getIconView().setVisibility(visibility);
    }
}
