// Stand-in for the Mobile Ads SDK's step that adds a test device and builds the request.
package adsupport;

import h4.kn;
import h4.ln;

import java.util.Set;

public class TestDeviceRequest {
    public static ln build(Set<String> testDevices, String deviceId, kn builder) {
        testDevices.add(deviceId);
        return new ln(builder);
    }
}
