package app.valdevo.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad lifecycle for the poem list: opening the tapped poem is deferred until the ad closes.
 */
public class PoemAdCallback extends FullScreenContentCallback {

    public final PoemAdapter host;
    public PoemAdCallback(PoemAdapter parent) {
        this.host = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        PoemAdapter.openPoem(host, host.selectedPosition);
        // Each ad shows once, so a new one is requested after dismissal.
        host.loadAd();

        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show. No dismissal will come, so the failed ad is dropped, the
        // tapped poem opens now and a replacement loads.
        host.interstitialAd = null;
        PoemAdapter.openPoem(host, host.selectedPosition);
        host.loadAd();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when the ad is shown.
        host.interstitialAd = null ;
        Log.d("TAG", "The ad was shown.");
    }
}
