// Stand-in for the Mobile Ads SDK's AdLoader (same as adsloader.AdLoadController, which it extends).
package adscore;

import android.content.Context;

import adsinternal.AdLoaderService;
import adsinternal.AdRequestConverter;
import adsloader.AdLoadController;

public class NativeAdLoader extends AdLoadController {
    public final AdLoaderService remoteLoader;

    public NativeAdLoader(Context context, AdLoaderService loader, AdRequestConverter converter) {
        super(context, loader, converter);
        this.remoteLoader = loader;
    }
}
