// Stand-in for the Mobile Ads SDK's factory of mediation adapter creators.
package adsupport;

import adsinternal.AdapterCreator;
import h4.al;

public class AdapterFactory {
    public static AdapterCreator create(al clientFactory) {
        return new AdapterCreator();
    }
}
