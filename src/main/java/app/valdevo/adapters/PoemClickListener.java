/*
 * Handles a tap on one poem row: it counts the tap, records the row, and either shows a ready
 * interstitial from the third tap on, resetting the count, or opens the poem directly.
 */
package app.valdevo.adapters;

import android.view.View;

public class PoemClickListener implements View.OnClickListener {
    public final PoemAdapter adapter;
    public final int position;

    // Constructor for new click listener
    public PoemClickListener(PoemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        adapter.clickCount++;
        adapter.selectedPosition = position;
        if (adapter.clickCount >= 3 && adapter.interstitialAd != null) {
            adapter.interstitialAd.show(adapter.activity);
            adapter.clickCount = 0; // Reset click count
        } else {
            PoemAdapter.openPoem(adapter, adapter.selectedPosition);
        }
    }
}
