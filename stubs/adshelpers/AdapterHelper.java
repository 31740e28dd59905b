// Stand-in for the Mobile Ads SDK's factory of mediation adapter creators
// (adsupport.AdapterFactory).
package adshelpers;

import adsinternal.AdClientFactory;
import adsinternal.AdapterCreator;
import adsupport.AdapterFactory;

public class AdapterHelper {
    public static AdapterCreator createAdapterCreator(AdClientFactory clientFactory) {
        return AdapterFactory.create(clientFactory);
    }
}
