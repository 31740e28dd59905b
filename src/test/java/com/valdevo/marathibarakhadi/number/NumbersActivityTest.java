/*
 * Starts the numbers list with catp 4 and checks that it has 100 rows, each a Devanagari numeral,
 * two spaces and the Marathi name. The first row is read from its laid-out view and later rows
 * straight from the adapter; item 46 is the number 47.
 */
package com.valdevo.marathibarakhadi.number;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NumbersActivityTest {

    @Test
    public void listsOneToHundredWithDevanagariNumeralsAndMarathiNames() {
        NumbersActivity screen = Robolectric.buildActivity(NumbersActivity.class,
                new Intent().putExtra("catp", 4)).setup().get();
        ListView list = screen.listView;
        assertEquals(100, list.getAdapter().getCount());
        assertEquals("१  एक", ((TextView) list.getChildAt(0).findViewById(R.id.textView4)).getText().toString());
        assertEquals("४७  सत्तेचाळीस", list.getAdapter().getItem(46));
        assertEquals("१००  शंभर", list.getAdapter().getItem(99));
    }
}
