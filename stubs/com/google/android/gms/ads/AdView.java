// Stand-in for the Mobile Ads SDK's banner AdView; a load shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Loads and shows nothing here, unlike the SDK's banner load.
     */
    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }
}
