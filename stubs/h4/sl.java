// Stand-in for the Mobile Ads SDK's native ad loader builder. A loader it builds answers each load
// on the main thread with one test ad (a headline only) for the native listener set so far.
package h4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsinternal.AdListenerAdapter;
import adsinternal.AdLoaderBuilderRemote;
import adsinternal.AdLoaderBuilderService;
import adsinternal.AdLoaderService;
import adsinternal.NativeAdImpl;
import adsinternal.NativeAdListenerAdapter;
import adsinternal.NativeAdLoadedListenerAdapter;

public class sl implements AdLoaderBuilderService, AdLoaderBuilderRemote {
    public vy a;
    public ek c;

    public void w0(vy listener) throws RemoteException {
        a = listener;
    }

    public void f3(ek listener) throws RemoteException {
        c = listener;
    }

    public AdLoaderService b() throws RemoteException {
        vy listener = a;
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a.a(new NativeAdImpl("Test Ad", null));
            }
        });
    }

    @Override
    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        w0(listener);
    }

    @Override
    public void setNativeAdLoadedListener(NativeAdLoadedListenerAdapter listener) throws RemoteException {
        w0(listener);
    }

    @Override
    public AdLoaderService build() throws RemoteException {
        return b();
    }

    @Override
    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        f3(listener);
    }
}
