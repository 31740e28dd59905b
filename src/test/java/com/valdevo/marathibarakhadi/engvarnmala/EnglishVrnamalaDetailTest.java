/*
 * Checks that the English letter detail screen, opened with an "index" extra of 3, shows the
 * letter string and the picture found at index 3 of their resource arrays, and puts exactly one
 * native ad view, headed "Test Ad", into the ad slot.
 */
package com.valdevo.marathibarakhadi.engvarnmala;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnglishVrnamalaDetailTest {

    @Test
    public void showsTheTappedLetterItsPictureAndANativeAd() {
        EnglishVrnamalaDetail screen = Robolectric.buildActivity(EnglishVrnamalaDetail.class,
                new Intent().putExtra("index", 3)).setup().get();
        // Running the main looper until idle lets any work posted during setup finish before the
        // asserts read the views.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(screen.getResources().getStringArray(R.array.enslishalpha)[3],
                screen.letterView.getText().toString());
        assertEquals(screen.getResources().obtainTypedArray(R.array.image1).getResourceId(3, 0),
                shadowOf(screen.imageView.getDrawable()).getCreatedFromResId());
        FrameLayout slot = screen.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        assertEquals("Test Ad", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());
    }
}
