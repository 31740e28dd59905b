package adbinding;

import adsinternal.AdClientFactory;
import adsinternal.AdapterCreator;
import adsupport.AdapterFactory;

/** Makes the mediation adapter creator for the ad client factory (as z1.c_2). */
public class AdapterCreators {
    public static AdapterCreator create(AdClientFactory clientFactory) {
        return AdapterFactory.create(clientFactory);
    }
}
