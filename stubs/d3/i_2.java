// Stand-in for the Mobile Ads SDK's FullScreenContentCallback.
package d3;

public abstract class i_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
