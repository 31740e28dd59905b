package adbinding;

import java.util.Set;

import adsinternal.AdRequestData;
import adsinternal.AdRequestParams;

/** Adds a test device id to the request params and builds the request. */
public class TestDeviceRequests {
    public static AdRequestData build(Set<String> testDevices, String deviceId, AdRequestParams params) {
        // This changes the caller's set in place, and a repeated id adds nothing.
        testDevices.add(deviceId);
        return new AdRequestData(params);
    }
}
