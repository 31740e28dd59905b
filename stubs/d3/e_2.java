// Stand-in for the Mobile Ads SDK's AdRequest under its shrunk name.
package d3;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    /** AdRequest.Builder under its shrunk name. */
    public static class a_2 extends AdRequest.Builder {
    }
}
