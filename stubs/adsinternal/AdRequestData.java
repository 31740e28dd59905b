// Stand-in for the Mobile Ads SDK's ad request data.
package adsinternal;

import java.util.HashSet;
import java.util.Set;

public class AdRequestData {
    public final Set<String> testDevices;

    public AdRequestData(AdRequestParams params) {
        testDevices = new HashSet<>(params.testDevices);
    }
}
