// Stand-in for the Mobile Ads SDK's request converter (same as h4.lk).
package adsinternal;

import android.content.Context;

import h4.lk;
import h4.ln;

public class AdRequestConverter extends lk {
    public static final AdRequestConverter instance = new AdRequestConverter();
    public static final AdRequestConverter INSTANCE = instance;

    public ln convert(Context context, ln request) {
        return a(context, request);
    }
}
