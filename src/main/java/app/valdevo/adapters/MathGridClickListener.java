package app.valdevo.adapters;

import android.view.View;

public class MathGridClickListener implements View.OnClickListener {

    public final MathGridAdapter adapter;
    public final int position;
    // Constructor for new click listener
    public MathGridClickListener(MathGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {

        adapter.clickCount++;
        adapter.selectedPosition = position;

        // From the third tap on, the first tap with a ready ad shows it; without one the tap opens
        // the item and the count keeps rising until an ad has loaded.
        if (adapter.clickCount >= 3 && adapter.interstitialAd != null) {
            adapter.interstitialAd.show(adapter.activity);
            // The item opens later from the ad callback, using the selectedPosition set above.
            adapter.clickCount = 0; // Reset click count
        } else {
            MathGridAdapter.openItem(adapter, position);
        }
    }
}
