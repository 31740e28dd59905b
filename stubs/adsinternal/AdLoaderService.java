// Stand-in for the Mobile Ads SDK's remote ad loader.
package adsinternal;

import android.os.RemoteException;

import h4.ln;

public interface AdLoaderService {
    void N1(ln request) throws RemoteException;

    default void loadAd(ln request) throws RemoteException {
        N1(request);
    }
}
