package z1;

import adsupport.AdLoaderFailure;
import h4.tn;

/** Logs a failed ad loader build and returns the failure. */
public class b_2 {
    public static tn a(String message, Throwable e) {
        return AdLoaderFailure.report(message, e);
    }
}
