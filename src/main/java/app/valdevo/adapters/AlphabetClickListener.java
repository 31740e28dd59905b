package app.valdevo.adapters;

import android.view.View;

public class AlphabetClickListener implements View.OnClickListener {

    public final AlphabetAdapter adapter;
    public final int index;

    public AlphabetClickListener(AlphabetAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.clickCount++;
        adapter.selectedIndex = index;

        // From the second click on, the first click with a loaded ad shows it, and navigation
        // waits for its dismissal; without a loaded ad the click opens the letter at once.
        if (adapter.clickCount >= 2 && adapter.interstitialAd != null) {
            adapter.interstitialAd.show(adapter.activity);
            adapter.clickCount = 0;
            return;
        }

        AlphabetAdapter.openDetail(adapter, adapter.selectedIndex);
    }
}
