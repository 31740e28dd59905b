// Stand-in for the Mobile Ads SDK's request converter; it hands the request on unchanged.
package h4;

import android.content.Context;

public class lk {
    public static final lk a = new lk();

    public ln a(Context context, ln request) {
        return request;
    }
}
