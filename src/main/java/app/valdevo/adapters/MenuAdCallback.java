package app.valdevo.adapters;

import android.util.Log;

public class MenuAdCallback extends d3.i_2 {

    public final MathGridAdapter.MenuAdOwner owner;

    public MenuAdCallback(MathGridAdapter.MenuAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void b(d3.a_2 adError) {
        // The ad did not show, so no dismissal will come: the failed ad is dropped, the tapped
        // item opens now and a replacement loads.
        owner.adapter.adView = null;
        MathGridAdapter.openItem(owner.adapter, owner.adapter.selectedPosition);
        owner.adapter.loadAd();
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Cleared once shown so a fresh ad is loaded after dismissal.
        owner.adapter.adView = null;
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public void a() {
        // Navigation waits for dismissal and uses the position saved on the adapter.
        MathGridAdapter.openItem(owner.adapter, owner.adapter.selectedPosition);
        owner.adapter.loadAd();
        Log.d("TAG", "The ad was dismissed.");
    }
}
