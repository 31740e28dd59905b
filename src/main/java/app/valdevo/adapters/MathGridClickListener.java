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

        // Only the exact count of 3 shows the ad; if no ad is ready the count keeps rising past 3
        // and no later tap shows one until the count is reset.
        if (adapter.clickCount == 3 && adapter.adView != null) {
            adapter.adView.d(adapter.activity);
            // The item opens later from the ad callback, using the selectedPosition set above.
            adapter.clickCount = 0; // Reset click count
        } else {
            MathGridAdapter.openItem(adapter, position);
        }
    }
}
