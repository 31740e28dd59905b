// Stand-in for the Mobile Ads SDK's task that makes a native ad loader builder (same as h4.yk).
package adsinternal;

import android.content.Context;

import h4.sl;
import h4.yk;

public class AdLoaderBuilderTask extends yk {
    public AdLoaderBuilderTask(AdClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        super(clientFactory, context, adUnitId, adapterCreator);
    }

    public sl execute(Context context, boolean unused) {
        return d(context, unused);
    }

    public sl create(Context context, boolean unused) {
        return d(context, unused);
    }
}
