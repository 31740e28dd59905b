/*
 * Tests the clock screen opened from math menu tile 26. shown() first requires the current player
 * to be started. It then joins the word text with the entry names of the shown picture and of the
 * playing clip, so each check covers text, picture and sound together. The buttons and horizontal
 * swipes on the parent layout step through twelve times, and the tests show stepping stops at the
 * first and the last.
 */
package com.valdevo.marathibarakhadi.math;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ClockActivityTest {
    ClockActivity clock;

    @Before
    public void open() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each clip is given a 1000 ms length before the screen opens, so its first sound can
        // start.
        clock = MenuTaps.open(ClockActivity.class, 26);
    }

    /** "word=picture=clip" as the user sees and hears it. */
    String shown() {
        MediaPlayer clip = clock.mediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(clip).getState());
        return clock.numberWordView.getText() + "="
                + clock.getResources().getResourceEntryName(shadowOf(clock.nextImage.getDrawable()).getCreatedFromResId())
                + "=" + clock.getResources().getResourceEntryName(shadowOf(clip).getSourceResId());
    }

    /**
     * Sends a down and an up 100 ms apart at y 100; 250 to 50 steps forward and 50 to 250 steps
     * back.
     */
    void swipe(float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        clock.parentLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        clock.parentLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void clockTimesStepWithButtonsAndReplayTheirSound() {
        assertEquals("बारा वाजले=clk1=clocks1", shown());
        MediaPlayer first = clock.mediaPlayer;
        clock.nextButton.performClick();
        assertEquals("एक वाजला=clk2=clocks2", shown());
        // Stepping to another time releases the previous player, whose shadow ends in END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        clock.nextButton.performClick();
        // Going forward then back returns to the second time with its own picture and clip.
        clock.previousButton.performClick();
        assertEquals("एक वाजला=clk2=clocks2", shown());

        MediaPlayer before = clock.mediaPlayer;
        clock.playSoundButton.performClick();
        assertEquals("एक वाजला=clk2=clocks2", shown());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());

        // Three more steps from clk2 reach clk5, since the picture and clip numbers rise by one
        // with each step.
        for (int i = 0; i < 3; i++) {
            clock.nextButton.performClick();
        }
        assertEquals("चार वाजले=clk5=clocks5", shown());
        clock.nextButton.performClick();
        assertEquals("पाच वाजले=clk6=clocks6", shown());
    }

    @Test
    public void swipesStepForwardAndBackWithinTheTwelveTimes() {
        swipe(250, 50);
        assertEquals("एक वाजला=clk2=clocks2", shown());
        swipe(50, 250);
        assertEquals("बारा वाजले=clk1=clocks1", shown());

        // At the first time, a previous tap and a back swipe keep the very same player object, so
        // nothing is replayed.
        MediaPlayer firstClip = clock.mediaPlayer;
        clock.previousButton.performClick();
        swipe(50, 250);
        assertEquals(firstClip, clock.mediaPlayer);
        assertEquals("बारा वाजले=clk1=clocks1", shown());

        // Thirteen nexts from the first time would pass twelve entries, yet a further forward
        // swipe still shows clk12, so stepping stops at the last time.
        for (int i = 0; i < 13; i++) {
            clock.nextButton.performClick();
        }
        swipe(250, 50);
        assertEquals("अकरा वाजले=clk12=clocks12", shown());
    }
}
