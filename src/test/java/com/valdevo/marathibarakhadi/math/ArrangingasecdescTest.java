/*
 * Tests the number ordering game, which deals six numbers onto buttons and fills six answer slots
 * as the player taps them. Rounds are reached from math menu tiles 5 and 6, whose titles ask for
 * ascending and descending order, or directly with a "click" extra of "arrange". The helpers sort
 * the button labels to get the expected tap order, find a button by its number, join the slot
 * texts with commas and count the visible buttons. Spoken feedback is read from the shadow of the
 * screen's tts field.
 */
package com.valdevo.marathibarakhadi.math;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArrangingasecdescTest {
    /**
     * Both arrays are in slot order: BUTTONS holds the six number buttons and SLOTS the six answer
     * slots.
     */
    static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
    static final int[] SLOTS = {R.id.ansBtn1, R.id.ansBtn2, R.id.ansBtn3, R.id.ansBtn4, R.id.ansBtn5, R.id.ansBtn6};

    static Arrangingasecdesc open(int tile) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MathAcitivity math = MenuTaps.open(MathAcitivity.class, 7);
        ((RecyclerView) math.findViewById(R.id.rv)).findViewHolderForAdapterPosition(tile).itemView.performClick();
        return MenuTaps.start(Arrangingasecdesc.class, shadowOf(math).getNextStartedActivity());
    }

    /** The numbers on the six buttons, in the order the player must tap them. */
    static List<Integer> order(Arrangingasecdesc game, boolean descending) {
        // Each label is parsed as an integer, so labels must be plain digits; for descending order
        // the ascending sort is simply reversed.
        List<Integer> numbers = new ArrayList<>();
        for (int id : BUTTONS) {
            numbers.add(Integer.valueOf(((Button) game.findViewById(id)).getText().toString()));
        }
        Collections.sort(numbers);
        if (descending) {
            Collections.reverse(numbers);
        }
        return numbers;
    }

    /**
     * Returns the first button whose label equals the number, and throws if no button shows it.
     */
    static Button button(Arrangingasecdesc game, int number) {
        for (int id : BUTTONS) {
            Button b = game.findViewById(id);
            if (b.getText().toString().equals(String.valueOf(number))) {
                return b;
            }
        }
        throw new AssertionError("no button " + number);
    }

    /**
     * Each slot's text is followed by a comma, so six empty slots give ",,,,,," and a first slot
     * holding 7 gives "7,,,,,,".
     */
    static String slots(Arrangingasecdesc game) {
        StringBuilder s = new StringBuilder();
        for (int id : SLOTS) {
            s.append(((TextView) game.findViewById(id)).getText()).append(',');
        }
        return s.toString();
    }

    static int visibleButtons(Arrangingasecdesc game) {
        int visible = 0;
        for (int id : BUTTONS) {
            visible += game.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    @Test
    public void ascendingRoundFillsTheSlotsInOrderThenStartsANewRound() {
        Arrangingasecdesc game = open(5);
        assertEquals("Arrange following numbers in ascending order", game.getTitle().toString());
        List<Integer> order = order(game, false);
        // The largest number must equal the smallest plus five, so a round starting at 12 ends at
        // 17.
        assertEquals(order.get(0) + 5, (int) order.get(5));
        assertEquals(",,,,,,", slots(game));

        // Tapping the second smallest number first is wrong: a spoken "Wrong" follows, no slot
        // fills and all six buttons stay visible.
        button(game, order.get(1)).performClick();
        assertEquals(" O O Wrong", shadowOf(game.tts).getLastSpokenText());
        assertEquals(",,,,,,", slots(game));
        assertEquals(6, visibleButtons(game));

        // Five correct taps fill five slots in order and leave one visible button, so each placed
        // button is hidden.
        for (int i = 0; i < 5; i++) {
            button(game, order.get(i)).performClick();
        }
        assertEquals(order.get(0) + "," + order.get(1) + "," + order.get(2) + "," + order.get(3) + ","
                + order.get(4) + ",,", slots(game));
        assertEquals(1, visibleButtons(game));

        // The sixth correct tap ends the round with spoken praise, clears the slots and deals six
        // new numbers, whose first correct tap again fills slot one.
        button(game, order.get(5)).performClick();
        assertEquals("Awsome", shadowOf(game.tts).getLastSpokenText());
        assertEquals(",,,,,,", slots(game));
        assertEquals(6, visibleButtons(game));
        List<Integer> next = order(game, false);
        assertEquals(next.get(0) + 5, (int) next.get(5));
        button(game, next.get(0)).performClick();
        assertEquals(next.get(0) + ",,,,,,", slots(game));
    }

    @Test
    public void descendingRoundWantsTheLargestFirst() {
        Arrangingasecdesc game = open(6);
        assertEquals("Arrange following numbers in descending order", game.getTitle().toString());
        List<Integer> order = order(game, true);
        // In a descending round, tapping the smallest number first is wrong; the largest and then
        // the second largest fill the first two slots.
        button(game, order.get(5)).performClick();
        assertEquals(" O O Wrong", shadowOf(game.tts).getLastSpokenText());
        button(game, order.get(0)).performClick();
        button(game, order.get(1)).performClick();
        assertEquals(order.get(0) + "," + order.get(1) + ",,,,,", slots(game));
    }

    @Test
    public void nextDealsAFreshRoundFromTheStart() {
        Arrangingasecdesc game = open(5);
        List<Integer> order = order(game, false);
        button(game, order.get(0)).performClick();
        button(game, order.get(1)).performClick();

        // The Next button is found by its text through the content view tree. Pressing it in
        // mid-round clears the slots and deals a fresh round.
        nextButton((ViewGroup) game.findViewById(android.R.id.content)).performClick();
        assertEquals(",,,,,,", slots(game));
        assertEquals(6, visibleButtons(game));
        List<Integer> next = order(game, false);
        button(game, next.get(0)).performClick();
        assertEquals(next.get(0) + ",,,,,,", slots(game));
    }

    @Test
    public void arrangeRoundsShowTwoPlacedValuesAndEndOnceAllSixAreIn() {
        // The "arrange" round is opened directly through its extra, without going through the
        // menu.
        Arrangingasecdesc game = Robolectric.buildActivity(Arrangingasecdesc.class,
                new Intent().putExtra("click", "arrange")).setup().get();
        assertEquals("Arrange the number", game.getTitle().toString());
        for (int round = 0; round < 20; round++) {
            // The loop compares game.numbers by reference, tapping until the screen swaps in a new
            // list, which marks a new round. Each tap chooses numbers.get(game.progress), and that
            // button must be visible.
            List<Integer> numbers = game.numbers;
            // Stripping every run of digits along with its comma leaves ",,,," only when exactly
            // two of the six slots hold a number.
            assertEquals("two of six slots are filled", ",,,,", slots(game).replaceAll("[0-9]+,", ""));
            while (game.numbers == numbers) {
                Button next = button(game, numbers.get(game.progress));
                assertEquals(View.VISIBLE, next.getVisibility());
                next.performClick();
            }
            assertEquals("Awsome", shadowOf(game.tts).getLastSpokenText());
        }
    }

    /**
     * Searches the view tree depth first for a Button labelled "Next". A child group that holds
     * the button is searched twice, once to test and once to return the result.
     */
    static View nextButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && "Next".contentEquals(((Button) child).getText())) {
                return child;
            }
            if (child instanceof ViewGroup && nextButton((ViewGroup) child) != null) {
                return nextButton((ViewGroup) child);
            }
        }
        return null;
    }
}
