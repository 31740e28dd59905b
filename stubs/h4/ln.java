// Stand-in for the Mobile Ads SDK's ad request data.
package h4;

import java.util.HashSet;
import java.util.Set;

public class ln {
    public final Set<String> d;

    public ln(kn builder) {
        d = new HashSet<>(builder.d);
    }
}
