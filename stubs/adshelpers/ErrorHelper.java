// Stand-in for the Mobile Ads SDK's step that logs a loader failure and returns it, as its own type
// (as adsupport.AdLoaderFailure).
package adshelpers;

import adsinternal.StubAdLoader;
import l3.s0_2;

public class ErrorHelper {
    public static StubAdLoader logAndCreateStub(String message, Throwable e) {
        s0_2.g(message, e);
        return new StubAdLoader();
    }
}
