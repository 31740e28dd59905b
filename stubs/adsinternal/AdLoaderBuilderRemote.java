// Stand-in for the Mobile Ads SDK's native ad loader builder (h4.sl implements it).
package adsinternal;

import android.os.RemoteException;

public interface AdLoaderBuilderRemote {
    void setNativeAdLoadedListener(NativeAdLoadedListenerAdapter listener) throws RemoteException;

    AdLoaderService build() throws RemoteException;

    void setAdListener(AdListenerAdapter listener) throws RemoteException;
}
