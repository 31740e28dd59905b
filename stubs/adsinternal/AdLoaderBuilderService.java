// Stand-in for the Mobile Ads SDK's native ad loader builder. A loader it builds answers each load
// on the main thread with one test ad (a headline only) for the native listener set so far.
package adsinternal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdLoaderBuilderService {
    public NativeAdListenerAdapter nativeAdListener;
    public AdListenerAdapter adListener;

    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderService build() throws RemoteException {
        NativeAdListenerAdapter listener = nativeAdListener;
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.listener.onNativeAdLoaded(new NativeAdImpl("Test Ad", null));
            }
        });
    }
}
