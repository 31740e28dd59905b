// Stand-in for the Mobile Ads SDK's request converter; it hands the request on unchanged.
package adsinternal;

import android.content.Context;

public class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
