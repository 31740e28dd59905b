package z1;

import java.util.Set;

import adsupport.TestDeviceRequest;
import h4.kn;
import h4.ln;

/** Adds a test device id to the request builder and builds the request. */
public class a_2 {
    public static ln a(Set<String> testDevices, String deviceId, kn builder) {
        return TestDeviceRequest.build(testDevices, deviceId, builder);
    }
}
