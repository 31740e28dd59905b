package adbinding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Sets the icon image and shows the icon view (z1.j_2). */
public class IconBinder {
    public static void bind(ImageView icon, Drawable drawable, NativeAdView adView, int visibility) {
        z1.j_2.a(icon, drawable, adView, visibility);
    }
}
