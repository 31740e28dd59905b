package app.valdevo.adapters;

import android.view.View;

public class AlphabetClickListener implements View.OnClickListener {

    public final AlphabetAdapter owner;
    public final int index;

    public AlphabetClickListener(AlphabetAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        AlphabetAdapter adapter = owner;
        adapter.clickCount++;
        adapter.selectedIndex = index;

        // Every second click shows a ad, if one is loaded, and navigation waits for its dismissal;
        // without a loaded ad the count keeps rising past 2 and this branch is not taken again.
        if (adapter.clickCount == 2 && adapter.interstitialAd != null) {
            adapter.interstitialAd.d(adapter.activity);
            adapter.clickCount = 0;
            return;
        }

        AlphabetAdapter.openDetail(adapter, adapter.selectedIndex);
    }
}
