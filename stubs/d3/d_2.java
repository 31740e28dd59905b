// Stand-in for the Mobile Ads SDK's AdLoader under its shrunk name.
package d3;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import adsinternal.AdLoaderService;
import h4.lk;

public class d_2 extends AdLoader {
    public d_2(Context context, AdLoaderService loader, lk converter) {
        super(context, loader, converter);
    }
}
