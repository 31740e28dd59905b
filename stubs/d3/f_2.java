// Stand-in for the Mobile Ads SDK's AdSize under its shrunk name.
package d3;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class f_2 extends AdSize {
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
