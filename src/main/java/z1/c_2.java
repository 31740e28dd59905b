package z1;

import adsupport.AdapterFactory;
import h4.al;
import h4.nw;

/** Makes the mediation adapter creator for the ad client factory. */
public class c_2 {
    public static nw a(al clientFactory) {
        return AdapterFactory.create(clientFactory);
    }
}
