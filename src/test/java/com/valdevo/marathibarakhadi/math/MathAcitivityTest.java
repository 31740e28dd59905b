/*
 * Checks the seven tiles of the math menu grid and the intent each one starts. It also checks the
 * interstitial gating in MathGridAdapter: the third counted tap shows a loaded ad and starts the
 * tile only after the ad closes, then resets clickCount and loads a new ad. An ad that fails to
 * show lets the tile open at once and is replaced. Each test gets a freshly opened screen and grid
 * from open().
 */
package com.valdevo.marathibarakhadi.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.valdevo.adapters.MathGridAdapter;
import app.valdevo.adapters.MenuAdCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MathAcitivityTest {
    MathAcitivity math;
    RecyclerView grid;

    @Before
    public void open() {
        // Any clip gets a 1000 ms length, so the media the screen prepares does not fail under
        // ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        math = MenuTaps.open(MathAcitivity.class, 7);
        grid = math.findViewById(R.id.rv);
    }

    /**
     * Clicks the row, then idles the main looper so posted work runs, including an ad closing on a
     * third tap, before the next started intent is taken off the queue. It returns null if nothing
     * was started.
     */
    Intent tap(int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(math).getNextStartedActivity();
    }

    @Test
    public void eachExerciseTileOpensItsScreen() {
        String[] labels = {"संख्या ओळखा", "बेरीज", "वजाबाकी", "गुणाकार", "भागाकार", "चढता क्रम", "उतरता क्रम"};
        assertEquals(7, grid.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            TextView label = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textView);
            assertEquals(labels[i], label.getText().toString());
        }
        // Tile 0 passes index 0; tiles 1 to 4 share AddSubDivActivity and differ only by the
        // mathgrid extra, which equals their position.
        Intent find = tap(0);
        assertEquals(FindNumberAcivity.class.getName(), find.getComponent().getClassName());
        assertEquals(0, find.getIntExtra("index", -1));
        for (int i = 1; i <= 4; i++) {
            Intent sums = tap(i);
            assertEquals(AddSubDivActivity.class.getName(), sums.getComponent().getClassName());
            assertEquals(i, sums.getIntExtra("mathgrid", -1));
        }
        Intent asc = tap(5);
        assertEquals(Arrangingasecdesc.class.getName(), asc.getComponent().getClassName());
        assertEquals("asc", asc.getStringExtra("click"));
        assertEquals("desc", tap(6).getStringExtra("click"));
    }

    @Test
    public void thirdTapShowsTheLoadedAdAndOpensTheTileAfterItCloses() {
        MathGridAdapter adapter = (MathGridAdapter) grid.getAdapter();
        // These two counted taps also idle the looper, which gives the ad load time to finish
        // before the check below.
        tap(1);
        tap(2);
        assertNotNull(adapter.interstitialAd);
        // The third tap is clicked without idling: the shown ad consumes the field and no screen
        // starts yet.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertNull(shadowOf(math).getNextStartedActivity());
        assertNull(adapter.interstitialAd);

        // Idling lets the ad close. The tapped tile then opens, a new ad is loaded and the tap
        // count goes back to zero, so the next click opens at once.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(math).getNextStartedActivity();
        assertEquals(4, opened.getIntExtra("mathgrid", -1));
        assertNotNull(adapter.interstitialAd);
        assertEquals(0, adapter.clickCount);
        grid.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals("asc", shadowOf(math).getNextStartedActivity().getStringExtra("click"));
    }

    @Test
    public void anAdThatFailsToShowOpensTheTappedTileAtOnceAndIsReplaced() {
        MathGridAdapter adapter = (MathGridAdapter) grid.getAdapter();
        tap(1);
        tap(2);
        // An ad whose show reports a show failure straight away, through the same MenuAdCallback
        // and MenuAdOwner wrapping the adapter.
        InterstitialAd failing = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                new MenuAdCallback(new MathGridAdapter.MenuAdOwner(adapter)).onAdFailedToShowFullScreenContent(new AdError());
            }
        };
        adapter.interstitialAd = failing;
        // The failure path opens tile 4 immediately and puts a different ad object in the field.
        assertEquals(4, tap(4).getIntExtra("mathgrid", -1));
        assertNotNull(adapter.interstitialAd);
        assertNotSame(failing, adapter.interstitialAd);
    }
}
