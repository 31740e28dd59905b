// Stand-in for the Mobile Ads SDK's AdLoader: a converter, a context and the remote loader.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

import adsinternal.AdLoaderService;
import adsupport.AdLoaderFailure;
import adsupport.AdapterFactory;
import d3.b_2;
import h4.al;
import h4.cl;
import h4.ek;
import h4.lk;
import h4.sl;
import h4.sn;
import h4.vy;
import h4.yk;
import l3.s0_2;
import q3.c_2;

public class AdLoader {
    public final lk a;
    public final Context b;
    public final AdLoaderService c;

    public AdLoader(Context context, AdLoaderService loader, lk converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }

    public void loadAd(AdRequest request) {
        try {
            c.N1(a.a(b, request.a));
        } catch (RemoteException e) {
            s0_2.g("Failed to load ad.", e);
        }
    }

    public static class Builder {
        private final Context context;
        private final sl builder;

        public Builder(Context context, String adUnitId) {
            Preconditions.checkNotNull(context, "context cannot be null");
            this.context = context;
            al clientFactory = cl.f.b;
            this.builder = new yk(clientFactory, context, adUnitId, AdapterFactory.create(clientFactory)).d(context, false);
        }

        public Builder forUnifiedNativeAd(c_2.c_3 listener) {
            try {
                builder.w0(new vy(listener));
            } catch (RemoteException e) {
                s0_2.j("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder withAdListener(b_2 listener) {
            try {
                builder.f3(new ek(listener));
            } catch (RemoteException e) {
                s0_2.j("Failed to set AdListener.", e);
            }
            return this;
        }

        public AdLoader build() {
            try {
                return new AdLoader(context, builder.b(), lk.a);
            } catch (RemoteException e) {
                return new AdLoader(context, new sn(AdLoaderFailure.report("Failed to build AdLoader.", e)), lk.a);
            }
        }
    }
}
