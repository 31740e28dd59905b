package adbinding;

import adsinternal.AdLoaderFailure;
import adslogging.AdLogger;

/** Logs a failed ad loader build and returns the failure. */
public class AdLoaderFailures {
    /**
     * Logging comes first, so every failure returned here has already been reported.
     */
    public static AdLoaderFailure create(String message, Throwable e) {
        AdLogger.logError(message, e);
        return new AdLoaderFailure();
    }
}
