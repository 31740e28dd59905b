package app.valdevo.adapters;

import android.util.Log;

/**
 * Ad lifecycle for the poem list: opening the tapped poem is deferred until the ad closes.
 */
public class PoemAdCallback extends d3.i_2 {

    public final PoemAdapter host;
    public PoemAdCallback(PoemAdapter parent) {
        this.host = parent;
    }

    @Override
    public void a() {
        PoemAdapter adapter = host;
        PoemAdapter.openPoem(adapter, adapter.selectedPosition);
        // Each ad shows once, so a new one is requested after dismissal.
        adapter.loadAd();

        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(d3.a_2 adError) {
        // Called when ad fails to show. No dismissal will come, so the failed ad is dropped, the
        // tapped poem opens now and a replacement loads.
        host.adView = null;
        PoemAdapter.openPoem(host, host.selectedPosition);
        host.loadAd();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when the ad is shown.
        host.adView = null ;
        Log.d("TAG", "The ad was shown.");
    }
}
