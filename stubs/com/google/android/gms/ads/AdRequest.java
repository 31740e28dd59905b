// Stand-in for the Mobile Ads SDK's AdRequest; a holds the request data.
package com.google.android.gms.ads;

import h4.kn;
import h4.ln;

public class AdRequest {
    public final ln a;

    public AdRequest(Builder builder) {
        this.a = new ln(builder.a);
    }

    public static class Builder {
        public final kn a = new kn();

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
