// Stand-in for the Mobile Ads SDK's AdRequest (same as com.google.android.gms.ads.AdRequest).
package ads;

import com.google.android.gms.ads.AdRequest;

public class AdLoadRequest extends AdRequest {
    public AdLoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
