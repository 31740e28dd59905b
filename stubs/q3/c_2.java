// Stand-in for the Mobile Ads SDK's NativeAd.
package q3;

public abstract class c_2 {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    /** Listener of loaded native ads. */
    public interface c_3 {
        void a(c_2 ad);
    }
}
