// Stand-in for the Mobile Ads SDK's wrapper of an AdListener.
package h4;

import d3.b_2;

public class ek {
    public final b_2 a;

    public ek(b_2 listener) {
        this.a = listener;
    }
}
