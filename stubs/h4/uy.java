// Stand-in for the Mobile Ads SDK's native ad implementation; c is its icon, null when it has none.
package h4;

import android.graphics.drawable.Drawable;

import nativeads.LoadedNativeAd;

public abstract class uy extends LoadedNativeAd {
    public final Image c;

    public uy(Image icon) {
        this.c = icon;
    }

    /** An image asset of the ad. */
    public static class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }
}
