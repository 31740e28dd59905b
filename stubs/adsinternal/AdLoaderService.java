// Stand-in for the Mobile Ads SDK's remote ad loader.
package adsinternal;

import android.os.RemoteException;

public interface AdLoaderService {
    void loadAd(AdRequestData request) throws RemoteException;
}
