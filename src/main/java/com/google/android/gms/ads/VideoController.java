package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import adsinternal.VideoControllerBinder;
import adsinternal.VideoLifecycleCallbacksWrapper;

import adslogging.AdLogger;

import javax.annotation.concurrent.GuardedBy;

public final class VideoController {

    public static abstract class VideoLifecycleCallbacks {
        public void c() {
        }

        public void b() {
        }

        public void a() {
        }
    }

    public final Object lock = new Object();

    @GuardedBy("lock")
    public VideoLifecycleCallbacks callbacks;

    @GuardedBy("lock")
    public VideoControllerBinder binder;

    /**
     * Stores callbacks even without a binder; they are forwarded once setBinder(...) attaches one.
     */
    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks callbacks) {
        synchronized (lock) {
            this.callbacks = callbacks;
            if (binder != null) {
                try {
                    binder.setLifecycleCallbacks(new VideoLifecycleCallbacksWrapper(callbacks));
                } catch (RemoteException e) {
                    AdLogger.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public final void setBinder(VideoControllerBinder videoController) {
        // The same lock guards binder and callbacks; the nested call re-enters it, which Java monitors
        // allow on the same thread.
        synchronized (lock) {
            this.binder = videoController;
            if (callbacks != null) {
                // Re-applies callbacks stored before a binder existed, so callbacks set early
                // still reach it once it is attached.
                setVideoLifecycleCallbacks(callbacks);
            }
        }
    }
}
