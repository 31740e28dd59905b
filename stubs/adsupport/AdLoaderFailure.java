// Stand-in for the Mobile Ads SDK's step that logs a loader failure and returns it.
package adsupport;

import h4.tn;
import l3.s0_2;

public class AdLoaderFailure {
    public static tn report(String message, Throwable e) {
        s0_2.g(message, e);
        return new tn();
    }
}
