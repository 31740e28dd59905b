// Stand-in for the Mobile Ads SDK's logging helper (same as l3.s0_2).
package adlogging;

import l3.s0_2;

public class AdLog extends s0_2 {
    public static void warn(String message, Throwable e) {
        j(message, e);
    }

    public static void error(String message, Throwable e) {
        g(message, e);
    }
}
