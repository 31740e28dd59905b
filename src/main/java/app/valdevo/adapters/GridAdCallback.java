package app.valdevo.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class GridAdCallback extends FullScreenContentCallback {

    public final GridAdapter owner;

    public GridAdCallback(GridAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad did not show, so no dismissal will come: the failed ad is dropped, the tapped
        // category opens now and a replacement loads.
        owner.interstitialAd = null;
        GridAdapter.openCategory(owner, owner.selectedIndex);
        owner.loadInterstitial();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once shown so the same ad is not reused; a replacement loads on dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigation deferred until the ad closes, using the category recorded by the tap.
        GridAdapter.openCategory(owner, owner.selectedIndex);
        owner.loadInterstitial();
        Log.d("TAG", "The ad was dismissed.");
    }

}
