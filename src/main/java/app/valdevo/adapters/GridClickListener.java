package app.valdevo.adapters;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

public class GridClickListener implements View.OnClickListener {

    public final GridAdapter adapter;
    public final int soundIndex;
    public final int category;

    public GridClickListener(GridAdapter adapter, int soundIndex, int category) {
        this.adapter = adapter;
        this.soundIndex = soundIndex;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        // Release the previous player, if any
        if (adapter.player != null) {
            // Releasing first avoids holding one native player per tap when taps come quickly.
            adapter.player.release();
        }

        // The sound is picked by position and played immediately, before the delay below.
        adapter.player = MediaPlayer.create(adapter.activity, adapter.soundIds[soundIndex]);
        adapter.player.start();

        adapter.tapCount++;
        adapter.selectedIndex = category;

        // The 500 ms delay lets the tap sound start before the screen or ad takes over.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // From the third tap on, the first tap with a loaded ad shows it; navigation then
                // waits for dismissal. Without a loaded ad the tap opens the category at once.
                if (adapter.tapCount >= 3 && adapter.interstitialAd != null) {
                    adapter.interstitialAd.show(adapter.activity);
                    adapter.tapCount = 0;
                    return;
                }
                GridAdapter.openCategory(adapter, category);
            }
        }, 500);
    }
}
