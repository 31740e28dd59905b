// Stand-in for the Mobile Ads SDK's ad request data (same as h4.ln).
package adsinternal;

import h4.kn;

public class AdRequestData extends RequestData {
    public AdRequestData(kn builder) {
        super(builder);
    }
}
