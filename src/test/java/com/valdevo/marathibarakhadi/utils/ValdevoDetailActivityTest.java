/*
 * Tests the barakhadi pager in ValdevoDetailActivity, reached the way a user does it: an
 * EnglishVarnmala grid is built for category 2 or 3, a consonant is tapped, and the screen is
 * started from the resulting intent. page() matches the laid-out pages against the form that
 * screen.items holds for the current item. Category 2 gives 12 forms and category 3 gives 14, and
 * any other grid value leaves the pager without an adapter.
 */
package com.valdevo.marathibarakhadi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.engvarnmala.EnglishVarnmala;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValdevoDetailActivityTest {
    ValdevoDetailActivity screen;

    void open(Intent intent) {
        screen = Robolectric.buildActivity(ValdevoDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a consonant in the letter grid of the category and opens the screen it starts. */
    void openFromGrid(int category, int consonant) {
        EnglishVarnmala grid = Robolectric.buildActivity(EnglishVarnmala.class,
                new Intent().putExtra("catp", category)).setup().get();
        // The tapped position picks the consonant, and the intent it starts carries what the
        // detail screen needs.
        MenuTaps.item(grid.findViewById(R.id.rv), consonant).performClick();
        open(shadowOf(grid).getNextStartedActivity());
    }

    /** The page now on screen, as "form / transliteration". */
    String page() {
        // Children include neighbouring pages, so the page is found by matching its text to the
        // current item's form instead of by child index.
        String form = screen.items.get(screen.viewPager.getCurrentItem());
        for (int i = 0; i < screen.viewPager.getChildCount(); i++) {
            View page = screen.viewPager.getChildAt(i);
            TextView shown = page.findViewById(R.id.marathitex);
            if (shown.getText().toString().equals(form)) {
                return shown.getText() + " / " + ((TextView) page.findViewById(R.id.engtext)).getText();
            }
        }
        // Null when the current page is not laid out, which makes the caller's equality check
        // fail.
        return null;
    }

    void swipeTo(int item) {
        // Moves without animation, then idles so the new page is laid out before it is read.
        screen.viewPager.setCurrentItem(item, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void barakhadiShowsTheTappedConsonantsTwelveFormsWithTransliteration() {
        // Consonant 31 of grid 2 is ळ; its forms run from index 0 (La) through 1 (Laa) and 7 (Lai)
        // to 11 (Lah), twelve in all.
        openFromGrid(2, 31);
        assertEquals(12, screen.viewPager.getAdapter().getCount());
        assertEquals("ळ / La", page());
        swipeTo(1);
        assertEquals("ळा / Laa", page());
        swipeTo(7);
        assertEquals("ळै / Lai", page());
        swipeTo(11);
        assertEquals("ळः / Lah", page());
    }

    @Test
    public void chaudakhadiAddsTheTwoFormsOfTheRoundVowels() {
        // In grid 3 the two extra forms sit at indexes 7 and 10, which pushes the visarga form to
        // the last index, 13.
        openFromGrid(3, 32);
        assertEquals(14, screen.viewPager.getAdapter().getCount());
        assertEquals("क्ष / ksha", page());
        swipeTo(7);
        assertEquals("क्षॅ / kshæ", page());
        swipeTo(10);
        assertEquals("क्षॉ / kshô", page());
        swipeTo(13);
        assertEquals("क्षः / kshah", page());
    }

    @Test
    public void gridOtherThanTwoOrThreeLeavesThePagerEmpty() {
        open(new Intent().putExtra("position", 1).putExtra("grid", 0));
        // A grid value of 0 leaves the pager with no adapter at all.
        assertNull(screen.viewPager.getAdapter());
    }
}
