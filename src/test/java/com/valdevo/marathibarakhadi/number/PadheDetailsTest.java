/*
 * Exercises the multiplication-table screen. The itempos1 extra n selects the table of n + 2 and
 * the clip s(n + 1): 0 gives 2 and s1, 8 gives 10 and s9, 28 gives 30 and s29. button3 toggles
 * mBigBang between playing and paused, and back stops it and finishes the screen. A ringing call
 * pauses the clip, and destroying the screen stops its phone-state listening. Setup stubs media
 * info and grants READ_PHONE_STATE before any screen is built.
 */
package com.valdevo.marathibarakhadi.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PadheDetailsTest {
    PadheDetails screen;
    /**
     * Kept so a test can drive the lifecycle past setup, as the call test does with destroy.
     */
    ActivityController<PadheDetails> controller;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Granted so the phone-state listening that the call test relies on is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Builds the screen through create, start and resume, then idles so posted work finishes. A
     * second call replaces screen and controller without destroying the earlier ones.
     */
    void open(int tt) {
        controller = Robolectric.buildActivity(PadheDetails.class, new Intent().putExtra("itempos1", tt)).setup();
        screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads a laid-out row view, so it only works for rows currently on screen.
     */
    String row(int i) {
        return ((TextView) screen.listView.getChildAt(i).findViewById(R.id.textView4)).getText().toString();
    }

    ShadowMediaPlayer.State recitation() {
        return shadowOf(screen.mBigBang).getState();
    }

    @Test
    public void showsTheTablePlaysAndPausesItsRecitationAndGoesBack() {
        open(8);
        assertEquals(10, screen.listView.getAdapter().getCount());
        // Each row is "numeral × multiplier = product", a newline, then the spoken words, here
        // with a trailing space.
        assertEquals("१० × १ = १०\nदहा एके दहा ", row(0));
        assertEquals("१० × २ = २०\nदहा दुने वीस ", row(1));

        // Three clicks walk through started, paused and started again, which shows one player is
        // reused rather than rebuilt on each press.
        screen.button3.performClick();
        assertEquals(R.raw.s9, shadowOf(screen.mBigBang).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, recitation());
        screen.button3.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, recitation());
        screen.button3.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, recitation());

        screen.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, recitation());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstAndLastEntryGiveTheTablesOfTwoAndThirty() {
        open(0);
        assertEquals("२ × १ = २\nबे एके बे ", row(0));
        screen.button3.performClick();
        assertEquals(R.raw.s1, shadowOf(screen.mBigBang).getSourceResId());

        open(28);
        // The tenth row is read from the adapter because it may not be laid out; this entry has no
        // trailing space.
        assertEquals("३० × १० = ३००\nतीस धाय तीनशे", screen.listView.getAdapter().getItem(9));
        screen.button3.performClick();
        assertEquals(R.raw.s29, shadowOf(screen.mBigBang).getSourceResId());
    }

    @Test
    public void anIncomingCallPausesTheRecitationUntilTheScreenCloses() {
        open(3);
        screen.button3.performClick();
        TelephonyManager telephony = screen.getSystemService(TelephonyManager.class);
        // A ringing state is set, and idling delivers the callback that pauses the recitation.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, recitation());

        controller.destroy();
        // LISTEN_NONE after destroy means the screen dropped its call-state registration.
        assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(telephony).getEventFlags());
    }

    @Test
    public void tappingARowChangesNothingAndBackWithoutPlayingLeaves() {
        open(1);
        ListView list = screen.listView;
        // The click on row 2 neither starts a screen nor finishes this one.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // Back works even though no player was ever created, because mBigBang is still null here.
        assertNull(screen.mBigBang);
        assertTrue(screen.isFinishing());
    }
}
