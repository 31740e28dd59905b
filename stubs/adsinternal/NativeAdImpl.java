// Stand-in for the Mobile Ads SDK's native ad implementation (same as h4.uy); this one has only a
// headline and an optional icon.
package adsinternal;

import android.graphics.drawable.Drawable;

import h4.uy;

public class NativeAdImpl extends uy {
    public final Icon icon;
    private final String headline;

    public NativeAdImpl(String headline, Icon icon) {
        super(icon);
        this.icon = icon;
        this.headline = headline;
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return null;
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    /** The icon image (same as uy.Image). */
    public static class Icon extends uy.Image {
        public final Drawable drawable;

        public Icon(Drawable drawable) {
            super(drawable);
            this.drawable = drawable;
        }
    }
}
