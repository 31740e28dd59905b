// Stand-in for the Mobile Ads SDK's native ad implementation; this one has only a headline and an
// optional icon (null when it has none).
package adsinternal;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    public final Icon icon;
    private final String headline;

    public NativeAdImpl(String headline, Icon icon) {
        this.icon = icon;
        this.headline = headline;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    /** An image asset of the ad. */
    public static class Icon {
        public final Drawable drawable;

        public Icon(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
