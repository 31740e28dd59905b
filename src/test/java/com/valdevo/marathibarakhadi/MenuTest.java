/*
 * Drives MainActivity's 31-item menu grid and checks what a tap does. A tap starts the category's
 * sound, and the category's screen opens 500 ms later. On every third tap a loaded interstitial ad
 * is shown first, and the screen opens only after the ad is dismissed or fails to show. Posted
 * work runs only when a test advances the main looper, so idleFor, idle and runOneTask control
 * exactly when a screen opens. The last test calls GridAdapter.openCategory for each category and
 * checks which screen it opens and which extra it passes.
 */
package com.valdevo.marathibarakhadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.dirbdyparts.DirectionActivity;
import com.valdevo.marathibarakhadi.drawing.Drawing;
import com.valdevo.marathibarakhadi.engvarnmala.EnglishVarnmala;
import com.valdevo.marathibarakhadi.game.ActivityLevel;
import com.valdevo.marathibarakhadi.math.ClockActivity;
import com.valdevo.marathibarakhadi.math.MathAcitivity;
import com.valdevo.marathibarakhadi.number.NumbersActivity;
import com.valdevo.marathibarakhadi.poem.PoemActivity;
import com.valdevo.marathibarakhadi.utils.AlphabetsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.valdevo.adapters.GridAdCallback;
import app.valdevo.adapters.GridAdapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    MainActivity menu;
    RecyclerView grid;
    GridAdapter adapter;

    @Before
    public void start() {
        // ShadowMediaPlayer needs media info for any source it is given; this answers every source
        // with 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted while the activity was set up, before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        grid = menu.findViewById(R.id.rv);
        adapter = (GridAdapter) grid.getAdapter();
    }

    /**
     * Works only for positions that are already laid out.
     */
    void tap(int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    Intent opened() {
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void tapPlaysTheCategorySoundAndOpensItHalfASecondLater() {
        // The grid has 31 items, the same count as the routing table in the last test.
        assertEquals(31, adapter.getItemCount());
        assertEquals(menu.getResources().getStringArray(R.array.menutitles)[4], ((TextView) grid
                .findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.textView)).getText());
        tap(4);
        // The adapter keeps the player it started in a field.
        MediaPlayer sound = adapter.player;
        assertEquals(R.raw.ic5, shadowOf(sound).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(sound).getState());
        // At 499 ms the delayed open has not run yet; one more millisecond reaches 500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(opened());

        // Now exactly 500 ms have passed since the tap, and the open runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent intent = opened();
        assertEquals(NumbersActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("catp", -1));

        // A new tap ends the previous player and starts a new one with that category's sound.
        tap(0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(sound).getState());
        assertEquals(R.raw.ics1, shadowOf(adapter.player).getSourceResId());
    }

    @Test
    public void everyThirdTapShowsTheLoadedAdFirstAndOpensAfterItsDismissal() {
        // Taps 1 and 2 each schedule an open; neither is a third tap.
        tap(1);
        tap(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // getNextStartedActivity hands back the latest start first, so tap 2's intent comes out
        // before tap 1's.
        assertEquals(2, opened().getIntExtra("catp", -1));
        assertEquals(1, opened().getIntExtra("catp", -1));
        assertNotNull(adapter.interstitialAd);

        // The third tap, so the loaded ad should be shown in place of opening.
        tap(6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        // The 499 ms step leaves the delayed open next in the queue; this runs only that task,
        // which shows the ad.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull("the ad is showing", adapter.interstitialAd);
        assertNull(opened());

        // Runs all remaining work. Afterwards category 6 has opened, a new ad is in place, and
        // tapCount is back to 0.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = opened();
        assertEquals(EnglishVarnmala.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("catp", -1));
        assertNotNull("a new ad is loaded", adapter.interstitialAd);
        assertEquals(0, adapter.tapCount);
    }

    @Test
    public void anAdThatFailsToShowOpensTheTappedCategoryAtOnceAndIsReplaced() {
        tap(1);
        tap(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(6);
        // An ad whose show reports a failure at once through GridAdCallback.
        InterstitialAd failing = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                new GridAdCallback(adapter).onAdFailedToShowFullScreenContent(new AdError());
            }
        };
        // Replaced before the 500 ms delay ends, so the delayed step shows this one.
        adapter.interstitialAd = failing;
        // The failure opens category 6 at once, with no dismissal to wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(6, opened().getIntExtra("catp", -1));
        // Running the rest of the work loads a new ad in place of the failing one.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(adapter.interstitialAd);
        assertNotSame(failing, adapter.interstitialAd);
    }

    @Test
    public void thirdTapWithoutALoadedAdOpensAtOnce() {
        // No ad is loaded, so the third tap has nothing to show and opens like the others.
        adapter.interstitialAd = null;
        tap(1);
        tap(2);
        tap(3);
        // All three opens fall due within the 500 ms and come back latest first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, opened().getIntExtra("catp", -1));
        assertEquals(2, opened().getIntExtra("catp", -1));
        assertEquals(1, opened().getIntExtra("catp", -1));
    }

    @Test
    public void openCategoryRoutesEveryCategoryToItsScreenWithItsKey() {
        // Every category defaults to AlphabetsDetailActivity; the lines below set the exceptions.
        Class<?>[] screens = new Class<?>[31];
        for (int c = 0; c < 31; c++) {
            screens[c] = AlphabetsDetailActivity.class;
        }
        for (int c : new int[]{0, 1, 2, 3, 5, 6}) {
            screens[c] = EnglishVarnmala.class;
        }
        screens[4] = NumbersActivity.class;
        screens[7] = MathAcitivity.class;
        screens[10] = screens[16] = DirectionActivity.class;
        screens[26] = ClockActivity.class;
        screens[27] = Drawing.class;
        screens[28] = ActivityLevel.class;
        screens[29] = screens[30] = PoemActivity.class;

        for (int c = 0; c < 31; c++) {
            // Set before each call; openCategory is expected to reset it to 0.
            adapter.selectedIndex = c;
            GridAdapter.openCategory(adapter, c);
            Intent intent = opened();
            assertEquals("category " + c, screens[c].getName(), intent.getComponent().getClassName());
            // Categories 0 to 7, 26 and 27 carry the "catp" extra; all others carry "grid". For
            // example, 10 opens DirectionActivity with grid=10, and 26 opens ClockActivity with
            // catp=26.
            String key = c <= 7 || c == 26 || c == 27 ? "catp" : "grid";
            assertEquals("category " + c, c, intent.getIntExtra(key, -1));
            assertEquals(0, adapter.selectedIndex);
        }
        // Each call started exactly one activity, so nothing is left over.
        assertNull(opened());
    }
}
