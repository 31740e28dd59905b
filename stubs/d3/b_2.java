// Stand-in for the Mobile Ads SDK's AdListener.
package d3;

public abstract class b_2 {
    /** The ad failed to load. */
    public void c(j_2 error) {
    }
}
