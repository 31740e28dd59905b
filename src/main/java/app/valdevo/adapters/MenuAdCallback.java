package app.valdevo.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class MenuAdCallback extends FullScreenContentCallback {

    public final MathGridAdapter.MenuAdOwner owner;

    public MenuAdCallback(MathGridAdapter.MenuAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The ad did not show, so no dismissal will come: the failed ad is dropped, the tapped
        // item opens now and a replacement loads.
        owner.adapter.interstitialAd = null;
        MathGridAdapter.openItem(owner.adapter, owner.adapter.selectedPosition);
        owner.adapter.loadAd();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared once shown so a fresh ad is loaded after dismissal.
        owner.adapter.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Navigation waits for dismissal and uses the position saved on the adapter.
        MathGridAdapter.openItem(owner.adapter, owner.adapter.selectedPosition);
        owner.adapter.loadAd();
        Log.d("TAG", "The ad was dismissed.");
    }
}
