// Stand-in for the Mobile Ads SDK's ad request builder (same as h4.kn).
package adsinternal;

import h4.kn;

import java.util.Set;

public class RequestDataBuilder extends kn {
    public final Set<String> testDevices = d;
}
