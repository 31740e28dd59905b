/*
 * Checks the range tiles shown by the math operation screen. tiles() walks every adapter position
 * through MenuTaps.item and joins each tile's label, with its whitespace folded, to the entry name
 * of its image. The first test reaches the screen the way a user does, from tile 1 of the math
 * menu. It then opens the screen directly with the "mathgrid" extra set to 2, 3 and 4. A
 * "mathgrid" of 5 must give an empty list.
 */
package com.valdevo.marathibarakhadi.math;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AddSubDivActivityTest {

    /** The tiles as the user scrolls through them, each "label=image;". */
    static String tiles(AddSubDivActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View tile = MenuTaps.item(list, i);
            int image = shadowOf(((ImageView) tile.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
            // Folding runs of whitespace to one space and trimming keeps line breaks in a label
            // from changing the expected string. Naming the image by its entry name keeps that
            // string readable.
            shown.append(((TextView) tile.findViewById(R.id.textView)).getText().toString().replaceAll("\\s+", " ").trim())
                    .append('=').append(screen.getResources().getResourceEntryName(image)).append(';');
        }
        return shown.toString();
    }

    @Test
    public void eachOperationShowsItsFiveRanges() {
        // Gives every data source a 1000 ms length, so the shadow player can start any clip played
        // along the way.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MathAcitivity math = MenuTaps.open(MathAcitivity.class, 7);
        ((RecyclerView) math.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The Intent started by tapping adapter position 1 of the math menu is passed to
        // MenuTaps.start, so this screen gets the same extras a user's tap would give it.
        AddSubDivActivity sums = MenuTaps.start(AddSubDivActivity.class, shadowOf(math).getNextStartedActivity());
        assertEquals("बेरीज १ - २०=btn1;बेरीज २१ - ४०=btn2;बेरीज ४१ - ६०=btn3;बेरीज ६१ - ८०=btn4;बेरीज ८१ - १००=btn5;",
                tiles(sums));

        String[] expected = {
                "वजाबाकी १ - २०=btn1;वजाबाकी २१ - ४०=btn2;वजाबाकी ४१ - ६०=btn3;वजाबाकी ६१ - ८०=btn4;वजाबाकी ८१ - १००=btn5;",
                "गुणाकार १ - २०=btn1;गुणाकार २१ - ४०=btn2;गुणाकार ४१ -६०=btn3;गुणाकार ६१ - ८०=btn4;गुणाकार ८१ -१००=btn5;",
                "भागाकार १- २०=btn1;भागाकार २१ - ४०=btn2;भागाकार ४१ - ६०=btn3;भागाकार ६१ - ८०=btn4;भागाकार ८१ - १००=btn5;"};
        // Mode m is checked against expected[m - 2], so mode 3 must match the second string. The
        // labels are compared exactly, including their uneven spacing around the dash.
        for (int mode = 2; mode <= 4; mode++) {
            assertEquals(expected[mode - 2], tiles(Robolectric.buildActivity(AddSubDivActivity.class,
                    new Intent().putExtra("mathgrid", mode)).setup().get()));
        }
    }

    @Test
    public void aModeWithoutRangesShowsAnEmptyList() {
        AddSubDivActivity screen = Robolectric.buildActivity(AddSubDivActivity.class,
                new Intent().putExtra("mathgrid", 5)).setup().get();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
