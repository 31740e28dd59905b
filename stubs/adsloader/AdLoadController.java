// Stand-in for the Mobile Ads SDK's AdLoader (same as com.google.android.gms.ads.AdLoader).
package adsloader;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import adsinternal.AdLoaderService;
import adsinternal.AdRequestConverter;

public class AdLoadController extends AdLoader {
    public final Context context;
    public final AdLoaderService loaderService;
    public final AdRequestConverter requestConverter;

    public AdLoadController(Context context, AdLoaderService loader, AdRequestConverter converter) {
        super(context, loader, converter);
        this.context = context;
        this.loaderService = loader;
        this.requestConverter = converter;
    }
}
