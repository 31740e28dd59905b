/*
 * Checks that menu categories 10 and 16 both open DirectionActivity, each with its own picture and
 * narration started. It also checks that destroying the screen releases the narration player.
 * Screens are opened through MenuTaps, so each gets the same intent the real menu builds.
 */
package com.valdevo.marathibarakhadi.dirbdyparts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DirectionActivityTest {

    @Test
    public void directionsAndBodyPartsShowTheirPictureAndNarrate() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Each row holds a category, the drawable expected on screen and the sound expected to
        // narrate.
        int[][] expected = {{10, R.drawable.direction, R.raw.direc}, {16, R.drawable.bdyparts, R.raw.bdypart}};
        for (int[] category : expected) {
            // The helper fails if the tap opens any other screen.
            DirectionActivity screen = MenuTaps.open(DirectionActivity.class, category[0]);
            assertEquals(category[1], shadowOf(screen.imageView.getDrawable()).getCreatedFromResId());
            MediaPlayer narration = screen.mediaPlayer;
            assertEquals(category[2], shadowOf(narration).getSourceResId());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(narration).getState());
        }
    }

    @Test
    public void leavingTheScreenStopsTheNarration() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The screen is taken through its whole lifecycle, ending in destroy.
        DirectionActivity screen = Robolectric.buildActivity(DirectionActivity.class,
                MenuTaps.tap(10)).setup().pause().stop().destroy().get();
        // END is the MediaPlayer state after release, so the narration player was released on the
        // way out.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mediaPlayer).getState());
    }
}
