package app.valdevo.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad lifecycle for the letter grid: opens the remembered item after the ad is dismissed.
 */
public class VarnmalaAdCallback extends FullScreenContentCallback {

    public final VarnmalaAdapter host;
    public VarnmalaAdCallback(VarnmalaAdapter parent) {
        this.host = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The tapped position is read from the adapter when the ad is dismissed, not when it was
        // shown.
        VarnmalaAdapter.openItem(host, host.selectedPosition);
        // Requests a replacement ad, since a shown interstitial cannot be reused.
        host.loadAd();

        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show. No dismissal will come, so the failed ad is dropped, the
        // tapped item opens now and a replacement loads.
        host.interstitialAd = null;
        VarnmalaAdapter.openItem(host, host.selectedPosition);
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
