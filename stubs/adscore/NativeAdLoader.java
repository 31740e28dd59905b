// Stand-in for the Mobile Ads SDK's AdLoader (same as com.google.android.gms.ads.AdLoader).
package adscore;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import adsinternal.AdLoaderService;
import adsinternal.AdRequestConverter;

public class NativeAdLoader extends AdLoader {
    public final Context context;
    public final AdLoaderService remoteLoader;
    public final AdRequestConverter requestConverter;

    public NativeAdLoader(Context context, AdLoaderService loader, AdRequestConverter converter) {
        super(context, loader, converter);
        this.context = context;
        this.remoteLoader = loader;
        this.requestConverter = converter;
    }
}
