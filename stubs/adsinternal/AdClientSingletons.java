// Stand-in for the Mobile Ads SDK's shared client objects (same as h4.cl, same factory).
package adsinternal;

import h4.cl;

public class AdClientSingletons extends cl {
    public static final AdClientSingletons instance = new AdClientSingletons();

    public final AdClientFactory clientFactory;

    public AdClientSingletons() {
        super(f.b);
        clientFactory = b;
    }
}
