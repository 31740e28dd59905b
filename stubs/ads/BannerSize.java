// Stand-in for the Mobile Ads SDK's AdSize (same as com.google.android.gms.ads.AdSize).
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class BannerSize extends AdSize {
    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize();
    }
}
