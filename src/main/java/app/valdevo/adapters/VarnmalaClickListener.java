package app.valdevo.adapters;

import android.view.View;

public class VarnmalaClickListener implements View.OnClickListener {

    public final VarnmalaAdapter adapter;
    public final int position;

    public VarnmalaClickListener(VarnmalaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.clickCount++;
        adapter.selectedPosition = position;

        // From the third click on, the first click with a ready ad shows it, and the item opens
        // only after the ad is dismissed.
        if (adapter.clickCount >= 3 && adapter.interstitialAd != null) {
            adapter.interstitialAd.show(adapter.activity);
            adapter.clickCount = 0; // Reset click count
        } else {
            VarnmalaAdapter.openItem(adapter, position);
        }
    }
}
