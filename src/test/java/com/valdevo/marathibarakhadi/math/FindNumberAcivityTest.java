/*
 * Plays the number quiz end to end: the math menu is opened through MenuTaps, its first tile is
 * tapped, and the quiz is started from the intent that tap produced. Twenty answers are then given
 * in a fixed right/wrong pattern. The test checks the score labels, the extras of the results
 * intent and the NumCompaireDetails screen built from that intent.
 */
package com.valdevo.marathibarakhadi.math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.number.NumbersActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class FindNumberAcivityTest {

    /**
     * Returns the first of the four buttons whose text equals the correct numeral when right is
     * true, or differs from it when right is false. The numeral comes from the question word's
     * zero-based index in numberNames plus one, so "एक" at index 0 gives numeral(1).
     */
    static TextView choice(FindNumberAcivity quiz, boolean right) {
        TextView[] choices = {quiz.answerButton1, quiz.answerButton2, quiz.answerButton3, quiz.answerButton4};
        String answer = NumbersActivity.numeral(java.util.Arrays.asList(NumbersActivity.numberNames)
                .indexOf(quiz.questionView.getText().toString()) + 1);
        for (TextView c : choices) {
            if (c.getText().toString().equals(answer) == right) {
                return c;
            }
        }
        // Reached when no button fits, for example asking for a wrong choice while every button
        // shows the answer.
        throw new AssertionError("no " + right + " choice for " + quiz.questionView.getText());
    }

    @Test
    public void twentyAnswersAreScoredAndTheResultsScreenShowsBothCounts() {
        // ShadowMediaPlayer needs media info for each data source; this gives any clip a 1000 ms
        // length with no prepare delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MathAcitivity math = MenuTaps.open(MathAcitivity.class, 7);
        ((RecyclerView) math.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        FindNumberAcivity quiz = MenuTaps.start(FindNumberAcivity.class, shadowOf(math).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("एक", quiz.questionView.getText().toString());
        assertEquals("१", quiz.answerButton1.getText().toString());
        // A wrong first answer fills only the wrong label, and the correct label stays empty until
        // the first right answer.
        choice(quiz, false).performClick();
        assertEquals("चूक   :1", quiz.wrongScoreView.getText().toString());
        assertEquals("", quiz.correctScoreView.getText().toString());
        String second = quiz.questionView.getText().toString();
        assertEquals(NumbersActivity.numberNames[37], second);

        // The first answer was wrong; here i runs from 1 to 18 and is wrong at 3, 6, 9, 12, 15 and
        // 18, which makes 12 right and 7 wrong after 19 answers.
        for (int i = 1; i < 19; i++) {
            choice(quiz, i % 3 != 0).performClick();
        }
        assertEquals("बरोबर :12", quiz.correctScoreView.getText().toString());
        // Nineteen answers start nothing; the right twentieth answer below brings the totals to 13
        // and 7 and opens the results.
        assertNull(shadowOf(quiz).getNextStartedActivity());
        choice(quiz, true).performClick();

        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(13, results.getIntExtra("score", -1));
        assertEquals(7, results.getIntExtra("score2", -1));
        NumCompaireDetails shown = MenuTaps.start(NumCompaireDetails.class, results);
        assertEquals("बरोबर : 13", ((TextView) shown.findViewById(R.id.marathitex)).getText().toString());
        assertEquals("चूक : 7", ((TextView) shown.findViewById(R.id.engtext)).getText().toString());
    }
}
