// Stand-in for the Mobile Ads SDK's AdRequest; it holds the request data.
package com.google.android.gms.ads;

import adsinternal.AdRequestData;
import adsinternal.AdRequestParams;

public class AdRequest {
    public final AdRequestData requestData;

    public AdRequest(Builder builder) {
        this.requestData = new AdRequestData(builder.params);
    }

    public static class Builder {
        public final AdRequestParams params = new AdRequestParams();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
