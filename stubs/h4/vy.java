// Stand-in for the Mobile Ads SDK's wrapper of a native ad listener.
package h4;

import q3.c_2;

public class vy {
    public final c_2.c_3 a;

    public vy(c_2.c_3 listener) {
        this.a = listener;
    }
}
