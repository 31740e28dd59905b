// Stand-in for the Mobile Ads SDK's ad request builder.
package h4;

import java.util.HashSet;
import java.util.Set;

public class kn {
    public final Set<String> d = new HashSet<>();
}
