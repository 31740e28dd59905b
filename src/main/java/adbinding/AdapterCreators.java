package adbinding;

import adsinternal.AdClientFactory;
import adsinternal.AdapterCreator;

/** Makes the mediation adapter creator for the ad client factory. */
public class AdapterCreators {
    public static AdapterCreator create(AdClientFactory clientFactory) {
        // A new creator on each call; nothing is cached here.
        return new AdapterCreator();
    }
}
