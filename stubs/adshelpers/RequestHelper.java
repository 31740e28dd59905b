// Stand-in for the Mobile Ads SDK's step that adds a test device and builds the request, returning
// its own request type (as adsupport.TestDeviceRequest).
package adshelpers;

import adsinternal.RequestData;
import adsinternal.RequestDataBuilder;

import java.util.Set;

public class RequestHelper {
    public static RequestData addTestDevice(Set<String> testDevices, String deviceId, RequestDataBuilder builder) {
        testDevices.add(deviceId);
        return new RequestData(builder);
    }
}
