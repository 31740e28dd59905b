// Stand-in for the Mobile Ads SDK's AdListener (same as d3.b_2).
package adscore;

import d3.b_2;
import d3.j_2;

public abstract class AdEventListener extends b_2 {
    public abstract void onAdFailedToLoad(AdLoadError error);

    @Override
    public void c(j_2 error) {
        onAdFailedToLoad((AdLoadError) error);
    }
}
