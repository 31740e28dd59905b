/*
 * Drives the letter detail screen through its "index" and "catpos" Intent extras and checks what
 * it shows and plays. Each test opens the screen and then taps buttons, sends swipes or toggles
 * draw mode. It then reads back the picture in the image switcher, the raw resource of the media
 * player and the current index. Before each test every clip is given a length, so the shadow
 * player can start it. The static interstitial ad is also cleared, so an ad left by an earlier
 * test does not change how back behaves.
 */
package com.valdevo.marathibarakhadi.engvarnmala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.valdevo.marathibarakhadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import app.ads.DrawingView;
import base.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class VrnamalaDetailTest {

    VrnamalaDetail screen;

    @Before
    public void start() {
        // Registers a 1000 ms clip for every data source, so the shadow player can prepare and
        // start whatever sound the screen chooses.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BaseActivity.interstitialAd = null;
    }

    /**
     * Reassigns screen, so a test may call open twice and every helper then reads the newest
     * screen.
     */
    void open(int index, int category) {
        screen = Robolectric.buildActivity(VrnamalaDetail.class,
                new Intent().putExtra("index", index).putExtra("catpos", category)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the current player is in the started state, then returns the raw resource it
     * was built from, so one call checks both that a sound plays and which sound it is.
     */
    int playing() {
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(screen.mediaPlayer).getState());
        return shadowOf(screen.mediaPlayer).getSourceResId();
    }

    /** Robolectric's ViewAnimator shadow keeps its own displayed index, so there the switcher
     *  always puts the new picture into its second child. */
    int shownPicture() {
        return shadowOf(((ImageView) screen.imageSwitcher.getChildAt(1)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads the drawable id at a position of a typed array, the same resource arrays the tests
     * compare the shown picture against.
     */
    int picture(int array, int index) {
        return screen.getResources().obtainTypedArray(array).getResourceId(index, 0);
    }

    /**
     * Sends a down and an up 50 ms apart at y 100, and only the x values differ. The tests treat
     * 300 to 50 as a step forward and 50 to 300 as a step back, while 100 to 100 is a tap that
     * must not move.
     */
    void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    @Test
    public void showsTheLetterWithItsSoundAndStepsThroughTheLetters() {
        // Category 0 at index 1 shows picture 1 of the swar array and plays swarsond2, so the clip
        // numbers run one above the index.
        open(1, 0);
        assertEquals(picture(R.array.swar, 1), shownPicture());
        assertEquals(R.raw.swarsond2, playing());

        screen.nextButton.performClick();
        assertEquals(picture(R.array.swar, 2), shownPicture());
        assertEquals(R.raw.swarsond3, playing());

        // Two steps back from index 2 land on index 0, with picture 0 and clip swarsond1.
        screen.previousButton.performClick();
        screen.previousButton.performClick();
        assertEquals(picture(R.array.swar, 0), shownPicture());
        assertEquals(R.raw.swarsond1, playing());

        swipe(screen.imageSwitcher, 300, 50);
        assertEquals(R.raw.swarsond2, playing());
        swipe(screen.imageSwitcher, 50, 300);
        assertEquals(R.raw.swarsond1, playing());
        swipe(screen.imageSwitcher, 100, 100);
        assertEquals("a plain tap stays", 0, screen.currentIndex);

        // Replaying must release the old player: its shadow ends in END while a new player plays
        // the same clip.
        MediaPlayer before = screen.mediaPlayer;
        screen.playButton.performClick();
        assertEquals(R.raw.swarsond1, playing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(before).getState());
    }

    @Test
    public void englishLettersShowWithoutSound() {
        // Category 6 takes its pictures from image1, and neither play nor next ever creates a
        // player.
        open(0, 6);
        assertEquals(picture(R.array.image1, 0), shownPicture());
        screen.playButton.performClick();
        screen.nextButton.performClick();
        assertEquals(picture(R.array.image1, 1), shownPicture());
        assertNull(screen.mediaPlayer);
    }

    @Test
    public void stepsStopAtTheFirstAndLastLetter() {
        // Category 1 uses the vanjan array. A step back at index 0, and a next or forward swipe at
        // index 35, leave both the index and the clip unchanged.
        open(0, 1);
        screen.previousButton.performClick();
        assertEquals(0, screen.currentIndex);
        assertEquals(R.raw.vanjs1, playing());

        open(35, 1);
        assertEquals(picture(R.array.vanjan, 35), shownPicture());
        assertEquals(R.raw.vanjs36, playing());
        screen.nextButton.performClick();
        swipe(screen.imageSwitcher, 300, 50);
        assertEquals(35, screen.currentIndex);
        assertEquals(R.raw.vanjs36, playing());
    }

    @Test
    public void drawModeShowsTheLetterUnderADrawingSurface() {
        // Three seconds of looper time let any delayed work of the toggle run. Afterwards the
        // surfaceview background is a bitmap, and a DrawingView is the switcher's first child.
        open(2, 1);
        screen.drawToggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(screen.findViewById(R.id.surfaceview).getBackground() instanceof BitmapDrawable);
        assertTrue(screen.imageSwitcher.getChildAt(0) instanceof DrawingView);

        DrawingView surface = (DrawingView) screen.imageSwitcher.getChildAt(0);
        assertTrue(surface.path.isEmpty());
        // In draw mode a swipe becomes a stroke on the surface's path instead of a page turn, but
        // the next button still moves the index, here from 2 to 3.
        swipe(screen.imageSwitcher, 300, 50);
        assertFalse("the stroke is drawn", surface.path.isEmpty());
        assertEquals("strokes do not turn the page", 2, screen.currentIndex);

        screen.nextButton.performClick();
        assertEquals(3, screen.currentIndex);

        // Keeps the in animation's start time, so a changed value shows that toggling draw mode
        // off replays the letter's entry.
        long turnedIn = screen.animationIn.getStartTime();
        screen.drawToggle.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals("the letter turns back in", turnedIn, screen.animationIn.getStartTime());
        assertEquals(picture(R.array.vanjan, 3), shownPicture());
        swipe(screen.imageSwitcher, 300, 50);
        assertEquals(4, screen.currentIndex);
    }

    @Test
    public void backShowsTheLoadedAdAndLeavesWhenItCloses() {
        // With an ad loaded, back does not finish the screen at once; it is finishing only after
        // queued main-thread work has run.
        open(0, 0);
        assertTrue(BaseActivity.interstitialAd != null);
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());

        open(0, 0);
        // Clearing the static ad after the screen is open makes the next back finish immediately.
        BaseActivity.interstitialAd = null;
        screen.onBackPressed();
        assertTrue("without an ad back leaves at once", screen.isFinishing());
    }
}
