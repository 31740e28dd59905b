// Stand-in for the Mobile Ads SDK's logging helper (same as l3.s0_2).
package adslogging;

import l3.s0_2;

public class AdLogger extends s0_2 {
    public static void logWarning(String message, Throwable e) {
        j(message, e);
    }

    public static void logError(String message, Throwable e) {
        g(message, e);
    }
}
