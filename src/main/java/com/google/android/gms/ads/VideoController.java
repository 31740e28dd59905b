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

    public final Object a = new Object();

    @GuardedBy("lock")
    public VideoLifecycleCallbacks c;

    @GuardedBy("lock")
    public VideoControllerBinder b;

    /**
     * Stores callbacks even without a binder; they are forwarded once b(...) attaches one.
     */
    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks callbacks) {
        synchronized (a) {
            c = callbacks;
            if (b != null) {
                try {
                    b.setLifecycleCallbacks(new VideoLifecycleCallbacksWrapper(callbacks));
                } catch (RemoteException e) {
                    AdLogger.logError("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                }
            }
        }
    }

    public final void b(VideoControllerBinder videoController) {
        // The same lock guards b and c; the nested call re-enters it, which Java monitors allow on
        // the same thread.
        synchronized (a) {
            this.b = videoController;
            if (c != null) {
                // Re-applies callbacks stored before a binder existed, so callbacks set early
                // still reach it once it is attached.
                setVideoLifecycleCallbacks(c);
            }
        }
    }
}
