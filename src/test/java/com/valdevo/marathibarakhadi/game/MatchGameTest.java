/*
 * Tests the picture matching game from choosing a topic through completing a level. topic() opens
 * the level menu and returns the Intent its topic button starts. play() launches the match screen
 * with that Intent and takes the line view as the match layout's last child. The page number and
 * the views are static fields on ActivityMatch, so the helpers read them directly and freshGame
 * resets the page before each test. Matches are made with touch events sent through the decor
 * view. Like and dislike counts are read from the screen and from the "LikeDislike" preferences,
 * which outlast the screen.
 */
package com.valdevo.marathibarakhadi.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.valdevo.marathibarakhadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.matchgame.LevelContent;
import app.matchgame.MatchLineView;

@RunWith(RobolectricTestRunner.class)
public class MatchGameTest {
    ActivityMatch game;
    MatchLineView lines;

    @Before
    public void freshGame() {
        // The game keeps its page in a static field, as the app does between screens.
        ActivityMatch.currentLevel = 0;
    }

    /**
     * Opens the level menu with a "grid" extra of 28 and taps one topic button. The Intent it then
     * starts carries the topic's title along with its title, speech and picture arrays.
     */
    Intent topic(int buttonId) {
        ActivityLevel level = Robolectric.buildActivity(ActivityLevel.class,
                new Intent().putExtra("grid", 28)).setup().get();
        level.findViewById(buttonId).performClick();
        return shadowOf(level).getNextStartedActivity();
    }

    void play(Intent intent) {
        game = Robolectric.buildActivity(ActivityMatch.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The line view must be the last child added to the match layout, or this cast picks up a
        // different view.
        lines = (MatchLineView) ActivityMatch.matchLayout.getChildAt(ActivityMatch.matchLayout.getChildCount() - 1);
    }

    Button[] lefts() {
        return new Button[]{ActivityMatch.leftButton1, ActivityMatch.leftButton2, ActivityMatch.leftButton3,
                ActivityMatch.leftButton4, ActivityMatch.leftButton5};
    }

    Button[] rights() {
        return new Button[]{ActivityMatch.rightButton1, ActivityMatch.rightButton2, ActivityMatch.rightButton3,
                ActivityMatch.rightButton4, ActivityMatch.rightButton5};
    }

    /**
     * Sorting the titles lets the two columns be compared whatever order each one places its
     * pictures in.
     */
    List<String> titles(Button[] buttons) {
        List<String> titles = new ArrayList<>();
        for (Button b : buttons) titles.add(b.getText().toString());
        titles.sort(null);
        return titles;
    }

    /**
     * Because a correct pair shares its title, this finds the right-hand partner of a left button;
     * it throws, naming the title, if no right button shows it.
     */
    Button right(String title) {
        for (Button b : rights()) if (b.getText().toString().equals(title)) return b;
        throw new AssertionError(title);
    }

    /**
     * Returns the first right button with a different title, giving a sure wrong partner for a
     * drag.
     */
    Button rightOtherThan(String title) {
        for (Button b : rights()) if (!b.getText().toString().equals(title)) return b;
        throw new AssertionError(title);
    }

    /**
     * Returns the centre in screen coordinates, because the touches go to the decor view rather
     * than to the button itself.
     */
    int[] centre(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new int[]{at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2};
    }

    /**
     * Dispatching through the window's decor view lets whichever view handles the line drawing
     * receive the touch as it would on a device; the event is recycled once dispatched.
     */
    void touch(int action, int[] at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0], at[1], 0);
        game.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** Drags a line from one button to another, as the child does. */
    void drag(View from, Button to) {
        // A move to the midpoint comes before the move onto the target, so the line passes through
        // a middle point before the up at the target ends the drag.
        int[] a = centre(from), b = centre(to);
        touch(MotionEvent.ACTION_DOWN, a);
        touch(MotionEvent.ACTION_MOVE, new int[]{(a[0] + b[0]) / 2, (a[1] + b[1]) / 2});
        touch(MotionEvent.ACTION_MOVE, b);
        touch(MotionEvent.ACTION_UP, b);
    }

    void match(Button left) {
        drag(left, right(left.getText().toString()));
    }

    /**
     * Returns the drawable resource a background was made from; the tests use it for the star
     * ratings and the pictures.
     */
    int background(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    SharedPreferences likes() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("LikeDislike", Context.MODE_PRIVATE);
    }

    @Test
    public void everyTopicOpensTheMatchWithItsPairs() {
        // LevelContent holds the arrays for every topic, and the alphabets extras must equal them
        // array for array.
        LevelContent content = new LevelContent();
        Intent alphabets = topic(R.id.alphabets);
        assertEquals(ActivityMatch.class.getName(), alphabets.getComponent().getClassName());
        Bundle extras = alphabets.getExtras();
        assertEquals("Learn Alphabets", extras.getString("Title"));
        assertArrayEquals(content.alphabetTitles, extras.getStringArray("ImgTitle"));
        assertArrayEquals(content.alphabetSpeech, extras.getStringArray("Speech"));
        assertArrayEquals(content.alphabetLeftImages, extras.getIntArray("LeftImage"));
        assertArrayEquals(content.alphabetRightImages, extras.getIntArray("RightImage"));
        // Checking one array from each other topic shows that each button sends its own content.
        assertArrayEquals(content.numberTitles, topic(R.id.numbers).getStringArrayExtra("ImgTitle"));
        assertArrayEquals(content.shapeRightImages, topic(R.id.shapes).getIntArrayExtra("RightImage"));
        assertArrayEquals(content.colorLeftImages, topic(R.id.colors).getIntArrayExtra("LeftImage"));
        assertArrayEquals(content.varnmalaTitles, topic(R.id.varnmala).getStringArrayExtra("ImgTitle"));

        play(alphabets);
        assertEquals("Learn Alphabets", ActivityMatch.titleText.getText().toString());
        List<String> firstPage = Arrays.asList("A", "B", "C", "D", "E");
        assertEquals(firstPage, titles(lefts()));
        assertEquals(firstPage, titles(rights()));
        assertEquals("0", ActivityMatch.likeText.getText().toString());
        assertEquals("0", ActivityMatch.dislikeText.getText().toString());
        // Each picture is the one given for its title.
        assertEquals(R.drawable.an1, background(right("A")));
    }

    @Test
    public void aRightMatchKeepsItsLineAndCountsALike() {
        play(topic(R.id.numbers));
        // Matching the third pair of the numbers topic keeps one line segment and sets both the
        // like text and the stored LIKE to 1. No dialog appears, because the page is not complete.
        Button left = ActivityMatch.leftButton3;
        match(left);
        assertEquals(1, lines.segments.size());
        assertEquals("1", ActivityMatch.likeText.getText().toString());
        assertEquals(1, likes().getInt("LIKE", 0));
        assertEquals(0, likes().getInt("DISLIKE", 0));
        assertNull(ShadowDialog.getLatestDialog());

        // A matched picture starts no second line, and a drag from empty space counts nothing.
        match(left);
        // A drag that starts on the row layout instead of a picture must add nothing, so the
        // counts stay at 1 like and 0 dislike.
        drag(ActivityMatch.rowLayout1, right(ActivityMatch.leftButton1.getText().toString()));
        assertEquals("1", ActivityMatch.likeText.getText().toString());
        assertEquals("0", ActivityMatch.dislikeText.getText().toString());
        assertEquals(1, likes().getInt("LIKE", 0));
    }

    @Test
    public void aWrongMatchShakesDropsTheLineAndCountsADislike() {
        play(topic(R.id.shapes));
        Button left = ActivityMatch.leftButton1;
        // A wrong drag removes its line and raises both the dislike text and the stored DISLIKE to
        // 1; after a single miss the star image still shows five.
        drag(left, rightOtherThan(left.getText().toString()));
        assertEquals(0, lines.segments.size());
        assertEquals("1", ActivityMatch.dislikeText.getText().toString());
        assertEquals(1, likes().getInt("DISLIKE", 0));
        assertEquals(R.drawable.starfive, background(ActivityMatch.rateLevelImage));
        // The left picture is free again: the right pair still matches.
        match(left);
        assertEquals(1, lines.segments.size());
        assertEquals("1", ActivityMatch.likeText.getText().toString());
    }

    @Test
    public void starsDropWithEverySecondMissAndCountsPersist() {
        play(topic(R.id.colors));
        Button left = ActivityMatch.leftButton2;
        Button wrong = rightOtherThan(left.getText().toString());
        // Expected star image after each of misses 1 to 7: four after the second miss, three after
        // the fourth, two after the sixth and one after the seventh.
        int[] stars = {R.drawable.starfive, R.drawable.starfour, R.drawable.starfour, R.drawable.starthree,
                R.drawable.starthree, R.drawable.startwo, R.drawable.starone};
        for (int miss = 1; miss <= 7; miss++) {
            drag(left, wrong);
            assertEquals("after " + miss, stars[miss - 1], background(ActivityMatch.rateLevelImage));
        }
        match(left);
        // Reopening the topic shows 1 like and 7 dislikes read back from preferences, while the
        // stars start again at five, so the stars count only this screen's misses.
        game.finish();

        play(topic(R.id.colors));
        assertEquals("1", ActivityMatch.likeText.getText().toString());
        assertEquals("7", ActivityMatch.dislikeText.getText().toString());
        assertEquals(R.drawable.starfive, background(ActivityMatch.rateLevelImage));
    }

    /**
     * Matches all five left buttons on the current page, then requires the latest dialog to exist
     * and to be showing.
     */
    Dialog completePage() {
        for (Button left : lefts()) match(left);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void matchingAllFiveShowsTheDialogAndNextLevelWraps() {
        play(topic(R.id.alphabets));
        // Two misses before the page is finished leave the completion dialog showing four stars.
        drag(ActivityMatch.leftButton1, rightOtherThan(ActivityMatch.leftButton1.getText().toString()));
        drag(ActivityMatch.leftButton1, rightOtherThan(ActivityMatch.leftButton1.getText().toString()));
        Dialog dialog = completePage();
        assertEquals("5", ActivityMatch.likeText.getText().toString());
        assertEquals(R.drawable.starfour, background(dialog.findViewById(R.id.completelevel_star)));

        // Next level closes the dialog and loads the titles F to J on both sides. It also clears
        // every line and resets the stars to five.
        dialog.findViewById(R.id.next_level).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("F", "G", "H", "I", "J"), titles(lefts()));
        assertEquals(Arrays.asList("F", "G", "H", "I", "J"), titles(rights()));
        assertEquals(0, lines.segments.size());
        assertEquals(R.drawable.starfive, background(ActivityMatch.rateLevelImage));

        dialog = completePage();
        assertEquals(R.drawable.starfive, background(dialog.findViewById(R.id.completelevel_star)));
        // A next level after the second page brings back A to E, so in this flow the alphabets
        // pages wrap around to the first.
        dialog.findViewById(R.id.next_level).performClick();
        assertEquals(Arrays.asList("A", "B", "C", "D", "E"), titles(lefts()));
    }

    @Test
    public void retryReplaysThePageAndMainMenuLeaves() {
        play(topic(R.id.varnmala));
        Dialog dialog = completePage();
        // Retry closes the dialog and keeps the same page, showing the same letters with no lines.
        dialog.findViewById(R.id.retry_level).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("अ", "आ", "इ", "ई", "उ"), titles(lefts()));
        assertEquals(0, lines.segments.size());

        dialog = completePage();
        // Likes add up across retries, 5 + 5 = 10; main menu then finishes the activity and closes
        // the dialog.
        assertEquals("10", ActivityMatch.likeText.getText().toString());
        dialog.findViewById(R.id.main_menu).performClick();
        assertTrue(game.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
