// Stand-in for the Mobile Ads SDK's remote video controller.
package adsinternal;

import android.os.RemoteException;

public interface VideoControllerBinder {
    void setLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException;
}
