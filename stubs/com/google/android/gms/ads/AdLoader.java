// Stand-in for the Mobile Ads SDK's AdLoader: a converter, a context and the remote loader.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import adsinternal.AdClientFactory;
import adsinternal.AdClientSingletons;
import adsinternal.AdListenerAdapter;
import adsinternal.AdLoaderBuilderService;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdLoaderFailure;
import adsinternal.AdLoaderService;
import adsinternal.AdRequestConverter;
import adsinternal.AdapterCreator;
import adsinternal.FailedAdLoader;
import adsinternal.NativeAdListenerAdapter;
import adslogging.AdLogger;

public class AdLoader {
    public final AdRequestConverter requestConverter;
    public final Context context;
    public final AdLoaderService loaderService;

    public AdLoader(Context context, AdLoaderService loader, AdRequestConverter converter) {
        this.requestConverter = converter;
        this.context = context;
        this.loaderService = loader;
    }

    public void loadAd(AdRequest request) {
        try {
            loaderService.loadAd(requestConverter.convert(context, request.requestData));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
    }

    public static class Builder {
        private final Context context;
        private final AdLoaderBuilderService builder;

        public Builder(Context context, String adUnitId) {
            Preconditions.checkNotNull(context, "context cannot be null");
            this.context = context;
            AdClientFactory clientFactory = AdClientSingletons.instance.clientFactory;
            this.builder = new AdLoaderBuilderTask(clientFactory, context, adUnitId, new AdapterCreator()).execute(context, false);
        }

        public Builder forUnifiedNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            try {
                builder.addNativeAdListener(new NativeAdListenerAdapter(listener));
            } catch (RemoteException e) {
                AdLogger.logWarning("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            try {
                builder.setAdListener(new AdListenerAdapter(listener));
            } catch (RemoteException e) {
                AdLogger.logWarning("Failed to set AdListener.", e);
            }
            return this;
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, builder.build(), AdRequestConverter.instance);
            } catch (RemoteException e) {
                AdLogger.logError("Failed to build AdLoader.", e);
                return new AdLoader(context, new FailedAdLoader(new AdLoaderFailure()), AdRequestConverter.instance);
            }
        }
    }
}
