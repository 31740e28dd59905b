/*
 * Tests EnglishVarnmala, which reads the "catp" extra and picks a title, a list adapter and a
 * detail screen for that category. open builds the screen straight from an intent; the tests then
 * tap grid items and read back the intents that were started. Categories 0 to 6 are covered, and
 * category 4 sets no grid adapter. The ad tests show letter grids showing a loaded ad on the third
 * tap, and the English alphabet on the second, with the detail screen opening after the ad.
 */
package com.valdevo.marathibarakhadi.engvarnmala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.number.PadheDetails;
import com.valdevo.marathibarakhadi.utils.ValdevoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.valdevo.adapters.AlphabetAdapter;
import app.valdevo.adapters.VarnmalaAdapter;

@RunWith(RobolectricTestRunner.class)
public class EnglishVarnmalaTest {
    EnglishVarnmala screen;
    RecyclerView grid;

    /**
     * Only "catp" is set, the extra the menu sends for these categories.
     */
    void open(int category) {
        screen = Robolectric.buildActivity(EnglishVarnmala.class, new Intent().putExtra("catp", category))
                .setup().get();
        // Runs posted work, so the list is bound and its ad is loaded before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        grid = screen.findViewById(R.id.rv);
    }

    void tap(int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    String label(int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.textView)).getText().toString();
    }

    Intent opened() {
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void consonantGridIsTitledAndATapOpensThatLetter() {
        open(1);
        // The title's spaces are part of the text and must match exactly.
        assertEquals("  मराठी व्यंजन  ", screen.getSupportActionBar().getTitle());
        assertEquals(36, grid.getAdapter().getItemCount());
        assertEquals("ग", label(2));

        tap(2);
        Intent intent = opened();
        assertEquals(VrnamalaDetail.class.getName(), intent.getComponent().getClassName());
        // The tapped position goes in "index" and the category in "catpos".
        assertEquals(2, intent.getIntExtra("index", -1));
        assertEquals(1, intent.getIntExtra("catpos", -1));
    }

    @Test
    public void eachCategoryShowsItsListAndRoutesTapsToItsScreen() {
        open(0);
        assertEquals(" मराठी स्वर ", screen.getSupportActionBar().getTitle());
        assertEquals(screen.getResources().getStringArray(R.array.swarname)[1], label(1));
        tap(1);
        Intent intent = opened();
        assertEquals(VrnamalaDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("catpos", -1));

        // Categories 2 and 3 share a 34-item list and route to ValdevoDetailActivity, passing
        // "position" and "grid".
        for (int category : new int[]{2, 3}) {
            open(category);
            assertEquals(34, grid.getAdapter().getItemCount());
            assertEquals("ख", label(1));
            tap(1);
            intent = opened();
            assertEquals(ValdevoDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(1, intent.getIntExtra("position", -1));
            assertEquals(category, intent.getIntExtra("grid", -1));
        }

        // Twenty-nine items, one for each number from 2 to 30.
        open(5);
        assertEquals("मराठी पाढे २ ते ३० ", screen.getSupportActionBar().getTitle());
        assertEquals(29, grid.getAdapter().getItemCount());
        // Position 0 shows 2, so position 2 shows 4.
        assertEquals("४", label(2));
        tap(2);
        intent = opened();
        assertEquals(PadheDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("itempos1", -1));

        open(4);
        // Category 4 leaves the grid without an adapter.
        assertNull(grid.getAdapter());
    }

    @Test
    public void everyThirdLetterTapShowsTheLoadedAdAndOpensTheLetterAfterIt() {
        open(1);
        VarnmalaAdapter adapter = (VarnmalaAdapter) grid.getAdapter();
        tap(0);
        tap(1);
        // Two taps, no ad; both open at once, and the latest comes out first.
        assertEquals(1, opened().getIntExtra("index", -1));
        assertEquals(0, opened().getIntExtra("index", -1));

        // The third tap shows the loaded ad, and the letter opens only after the dismissal that
        // idle runs.
        tap(5);
        assertNull("the ad is showing", adapter.interstitialAd);
        assertNull(opened());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, opened().getIntExtra("index", -1));
        assertNotNull("a new ad is loaded", adapter.interstitialAd);

        // With no ad to show, taps 6, 7 and 8 all open at once.
        adapter.interstitialAd = null;
        tap(6);
        tap(7);
        tap(8);
        assertEquals("without an ad the third tap opens at once", 8, opened().getIntExtra("index", -1));
        adapter.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The last third tap had no ad, so the next tap shows the ad loaded since.
        tap(3);
        assertNull("the next tap shows the ad loaded since", adapter.interstitialAd);

        // Scrolling to the last row binds rows that were off screen.
        TextToSpeech engine = adapter.speech;
        MenuTaps.item(grid, 35);
        assertSame("one speech engine serves every row", engine, adapter.speech);
    }

    @Test
    public void englishLetterTapSpeaksTheLetterAndItsWordAndOpensIt() {
        open(6);
        assertEquals("English Alphabets ", screen.getSupportActionBar().getTitle());
        AlphabetAdapter adapter = (AlphabetAdapter) grid.getAdapter();
        assertEquals(26, adapter.getItemCount());
        assertEquals("A", label(0));

        tap(0);
        // The letter and its word are spoken as one text, split by spaces.
        assertEquals("A     Apple", shadowOf(adapter.tts).getLastSpokenText());
        Intent intent = opened();
        assertEquals(EnglishVrnamalaDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("index", -1));

        // The second tap in this grid shows the ad first.
        tap(3);
        assertNull("the ad is showing", adapter.interstitialAd);
        assertNull(opened());
        shadowOf(Looper.getMainLooper()).idle();
        // After idle runs the dismissal, D has been spoken and its detail screen has opened.
        assertEquals("D     Dog", shadowOf(adapter.tts).getLastSpokenText());
        assertEquals(3, opened().getIntExtra("index", -1));
        assertNotNull("a new ad is loaded", adapter.interstitialAd);

        // With no ad to show, the second tap opens at once.
        adapter.interstitialAd = null;
        tap(1);
        tap(2);
        assertEquals("without an ad the second tap opens at once", 2, opened().getIntExtra("index", -1));
        assertEquals("C     cat", shadowOf(adapter.tts).getLastSpokenText());

        // Binding rows up to the last one is expected to keep the same engine.
        TextToSpeech engine = adapter.tts;
        MenuTaps.item(grid, 25);
        assertSame("one speech engine serves every row", engine, adapter.tts);
    }
}
