// Stand-in for the Mobile Ads SDK's task that makes a native ad loader builder.
package adsinternal;

import android.content.Context;

public class AdLoaderBuilderTask {
    public AdLoaderBuilderTask(AdClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public AdLoaderBuilderService execute(Context context, boolean unused) {
        return new AdLoaderBuilderService();
    }
}
