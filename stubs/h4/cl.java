// Stand-in for the Mobile Ads SDK's holder of its shared client objects.
package h4;

import adsinternal.AdClientFactory;

public class cl {
    public static final cl f = new cl(new AdClientFactory());

    public final AdClientFactory b;

    public cl(AdClientFactory b) {
        this.b = b;
    }
}
