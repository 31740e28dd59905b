// Stand-in for the Mobile Ads SDK's ad request builder.
package adsinternal;

import java.util.HashSet;
import java.util.Set;

public class AdRequestParams {
    public final Set<String> testDevices = new HashSet<>();
}
