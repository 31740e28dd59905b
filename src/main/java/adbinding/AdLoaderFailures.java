package adbinding;

import adsinternal.AdLoaderFailure;
import l3.s0_2;

/** Logs a failed ad loader build and returns the failure (as z1.b_2, in these types). */
public class AdLoaderFailures {
    public static AdLoaderFailure create(String message, Throwable e) {
        s0_2.g(message, e);
        return new AdLoaderFailure();
    }
}
