/*
 * Covers the rhyme lists and PoemDeatil. The grid extra 29 gives three Marathi rhymes and 30 gives
 * five English ones, and a tapped row opens PoemDeatil with lstpos and index both set to the row
 * position. PoemAdapter counts taps: on the third, a loaded interstitial is shown and the poem
 * opens only after it closes and a new ad is requested. When no ad is loaded, the third tap opens
 * the poem at once.
 */
package com.valdevo.marathibarakhadi.poem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.valdevo.adapters.PoemAdapter;

@RunWith(RobolectricTestRunner.class)
public class PoemTest {
    PoemActivity list;

    void open(int grid) {
        list = Robolectric.buildActivity(PoemActivity.class, new Intent().putExtra("grid", grid)).setup().get();
    }

    /**
     * Looks up a view inside a laid-out row by position and view id.
     */
    TextView row(int position, int id) {
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    void tap(int position) {
        list.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Takes the next started intent off the queue, or returns null when nothing started, so each
     * call sees only the tap just made.
     */
    Intent opened() {
        return shadowOf(list).getNextStartedActivity();
    }

    PoemDeatil show(Intent intent) {
        return Robolectric.buildActivity(PoemDeatil.class, intent).setup().get();
    }

    String text(PoemDeatil poem, int id) {
        return ((TextView) poem.findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedTitleOpensThatRhyme() {
        open(29);
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        // Row numbers count from one, so position 1 shows "2.".
        assertEquals("2.", row(1, R.id.list_numb).getText().toString());
        assertEquals("ये ग ये ग सरी", row(1, R.id.row).getText().toString());

        tap(1);
        Intent intent = opened();
        assertEquals(PoemDeatil.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("lstpos", -1));
        assertEquals(1, intent.getIntExtra("index", -1));
        PoemDeatil poem = show(intent);
        assertEquals("ये ग ये ग सरी", text(poem, R.id.marathitex));
        // The body opens with the rhyme's own first lines, title line first.
        assertTrue(text(poem, R.id.engtext).startsWith("ये ग ये ग सरी,\nमाझे मडके भरी"));
    }

    @Test
    public void theEnglishListShowsTheEnglishRhymes() {
        open(30);
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
        tap(4);
        PoemDeatil poem = show(opened());
        assertEquals("Rain Rain Go Away", text(poem, R.id.marathitex));
        assertTrue(text(poem, R.id.engtext).startsWith("Rain, rain, go away"));
    }

    @Test
    public void everyThirdTapShowsTheLoadedAdAndOpensThePoemAfterIt() {
        open(30);
        PoemAdapter adapter = (PoemAdapter) list.recyclerView.getAdapter();
        // Idling lets the ad load posted on the main looper finish before the first tap.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(adapter.interstitialAd);

        tap(0);
        assertEquals(0, opened().getIntExtra("lstpos", -1));
        tap(1);
        assertEquals(1, opened().getIntExtra("lstpos", -1));
        // The third tap shows the ad instead of opening: no intent yet, and the field is cleared.
        tap(2);
        assertNull(opened());
        assertNull(adapter.interstitialAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, opened().getIntExtra("lstpos", -1));
        // A new ad is requested after the dismissal, ready for the next third tap.
        assertNotNull(adapter.interstitialAd);
        // The count starts again after the ad, so this fourth tap opens directly.
        tap(3);
        assertEquals(3, opened().getIntExtra("lstpos", -1));
    }

    @Test
    public void aThirdTapWithoutALoadedAdOpensThePoemAtOnce() {
        open(29);
        // As after a failed load: no ad is ready.
        ((PoemAdapter) list.recyclerView.getAdapter()).interstitialAd = null;
        tap(0);
        assertEquals(0, opened().getIntExtra("lstpos", -1));
        // Counting is by taps, not positions: the third tap here hits row 1 and still opens at
        // once because the field is null.
        tap(2);
        assertEquals(2, opened().getIntExtra("lstpos", -1));
        tap(1);
        assertEquals(1, opened().getIntExtra("lstpos", -1));
    }
}
