// Stand-in for the Mobile Ads SDK's ad request data (same as h4.ln).
package adsinternal;

import h4.kn;
import h4.ln;

public class RequestData extends ln {
    public RequestData(kn builder) {
        super(builder);
    }
}
