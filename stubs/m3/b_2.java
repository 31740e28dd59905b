// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback.
package m3;

import d3.j_2;

public abstract class b_2 {
    /** The ad failed to load. */
    public void a(j_2 error) {
    }

    /** The ad loaded. */
    public void b(a_2 ad) {
    }
}
