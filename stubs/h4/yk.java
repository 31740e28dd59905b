// Stand-in for the Mobile Ads SDK's task that makes a native ad loader builder.
package h4;

import android.content.Context;

public class yk {
    public yk(al clientFactory, Context context, String adUnitId, nw adapterCreator) {
    }

    public sl d(Context context, boolean unused) {
        return new sl();
    }
}
