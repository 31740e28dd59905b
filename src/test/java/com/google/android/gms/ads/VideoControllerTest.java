/*
 * Tests how VideoController forwards lifecycle callbacks to the binder it is given. The recording
 * Binder stores whatever callbacks arrive, and the tests try both call orders: callbacks set after
 * the binder, and callbacks set before it. They also check that a replacement binder gets the
 * stored callbacks too. When the binder throws RemoteException, the error is expected in the log,
 * not thrown to the caller.
 */
package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import adsinternal.VideoControllerBinder;
import adsinternal.VideoLifecycleCallbacksWrapper;

@RunWith(RobolectricTestRunner.class)
public class VideoControllerTest {
    /** The SDK's side of the controller: records what it is handed. */
    static class Binder implements VideoControllerBinder {
        /**
         * One entry per setLifecycleCallbacks call, so size() counts the forwards.
         */
        final List<VideoController.VideoLifecycleCallbacks> received = new ArrayList<>();

        @Override
        public void setLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException {
            // Unwraps the wrapper so the tests can compare identity with the callbacks they set.
            received.add(callbacks.callbacks);
        }
    }

    /**
     * Overrides nothing; only its identity is checked.
     */
    VideoController.VideoLifecycleCallbacks callbacks = new VideoController.VideoLifecycleCallbacks() {
    };

    @Test
    public void callbacksReachTheAttachedBinder() {
        VideoController controller = new VideoController();
        Binder binder = new Binder();
        controller.setBinder(binder);
        controller.setVideoLifecycleCallbacks(callbacks);
        assertEquals(1, binder.received.size());
        assertSame(callbacks, binder.received.get(0));
    }

    @Test
    public void callbacksSetEarlyAreForwardedOnceABinderArrives() {
        VideoController controller = new VideoController();
        controller.setVideoLifecycleCallbacks(callbacks);
        Binder binder = new Binder();
        controller.setBinder(binder);
        assertEquals(1, binder.received.size());
        assertSame(callbacks, binder.received.get(0));

        // Attaching a second binder is expected to forward the stored callbacks again, without a
        // new setVideoLifecycleCallbacks call.
        Binder next = new Binder();
        controller.setBinder(next);
        assertSame(callbacks, next.received.get(0));
    }

    @Test
    public void aFailingBinderIsLoggedNotThrown() {
        VideoController controller = new VideoController();
        RemoteException failure = new RemoteException("gone");
        // The binder has a single method here, so a lambda serves as one that always fails.
        controller.setBinder(cb -> {
            throw failure;
        });
        controller.setVideoLifecycleCallbacks(callbacks);
        // The failure is the most recent log entry, so the last item is the one checked.
        ShadowLog.LogItem logged = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        assertEquals(Log.ERROR, logged.type);
        assertEquals("Unable to call setVideoLifecycleCallbacks on video controller.", logged.msg);
        assertSame(failure, logged.throwable);
    }
}
