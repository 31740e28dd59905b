package app.valdevo.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AlphabetAdCallback extends FullScreenContentCallback {

    public final AlphabetAdapter owner;

    public AlphabetAdCallback(AlphabetAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad did not show, so no dismissal will come: the failed ad is dropped, the tapped
        // letter opens now and a replacement loads.
        owner.interstitialAd = null;
        AlphabetAdapter.openDetail(owner, owner.selectedIndex);
        owner.loadInterstitial();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once shown so the same ad is not shown twice; a new one is loaded only on
        // dismissal.
        owner.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigation waits until the ad is dismissed, using the index stored when the click held
        // back navigation.
        AlphabetAdapter.openDetail(owner, owner.selectedIndex);
        owner.loadInterstitial();
        Log.d("TAG", "The ad was dismissed.");
    }

}
