/*
 * Tests AlphabetsDetailActivity's paged categories. Picture grids show an image per page and play
 * a matching clip through mediaPlayer, and a swipe starts the next clip and ends the old player.
 * Word grids 2 and 3 show a consonant's forms with transliteration and create no player. The
 * helpers find the page in view by comparing child left edges with the pager's scroll offset,
 * report it as "image=clip", and swipe with real touch events followed by frame draws so the pager
 * settles.
 */
package com.valdevo.marathibarakhadi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AlphabetsDetailActivityTest {

    @Before
    public void media() {
        // Clips last 5000 ms, longer than the 960 ms a swipe idles (60 frames of 16 ms), so the
        // new page's clip is still STARTED when shown checks it.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(5000, 0));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page lying in view. */
    static View shownPage(AlphabetsDetailActivity screen) {
        // The pager keeps neighbouring pages as children too, so the one in view is the child
        // whose left edge equals the current scroll offset.
        for (int i = 0; i < screen.viewPager.getChildCount(); i++) {
            View page = screen.viewPager.getChildAt(i);
            if (page.getLeft() == screen.viewPager.getScrollX()) {
                return page;
            }
        }
        // Hit when the pager is left between pages, with no child aligned to the scroll offset.
        throw new AssertionError("no page in view");
    }

    /** "image=clip" of the page in view, the clip being the one playing. */
    static String shown(AlphabetsDetailActivity screen) {
        ImageView picture = shownPage(screen).findViewById(R.id.img);
        MediaPlayer clip = screen.mediaPlayer;
        // Fails unless the current player is playing, so shown also checks that a clip runs for
        // the page.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(clip).getState());
        // Both resource ids are turned into entry names, the drawable's from the id it was created
        // from and the player's from its source id.
        return screen.getResources().getResourceEntryName(shadowOf(picture.getDrawable()).getCreatedFromResId())
                + "=" + screen.getResources().getResourceEntryName(shadowOf(clip).getSourceResId());
    }

    static void swipeLeft(View pager) {
        long t = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        // Down at x 250, then ten moves from 230 to 50 in steps of 20, each timed 250 - x ms after
        // the down (20 to 200 ms), then up at 200 ms: a 200 px leftward drag.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, y, 0));
        for (int x = 230; x >= 50; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + (250 - x), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, y, 0));
        // The pager settles in its draw passes, one a frame.
        Canvas screen = new Canvas(Bitmap.createBitmap(pager.getWidth(), pager.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty passes of 16 ms each add up to 960 ms of looper time, and each pass draws the root
        // view onto an offscreen bitmap canvas.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.getRootView().draw(screen);
        }
    }

    @Test
    public void daysShowAPictureWithItsClipAndASwipePlaysTheNext() {
        AlphabetsDetailActivity days = MenuTaps.open(AlphabetsDetailActivity.class, 8);
        idle();
        assertEquals(7, days.viewPager.getAdapter().getCount());
        assertEquals("day1=days1", shown(days));
        MediaPlayer first = days.mediaPlayer;
        // A 20 px fake drag that ends without changing page must leave the same player object in
        // place.
        days.viewPager.beginFakeDrag();
        days.viewPager.fakeDragBy(-20);
        assertSame("a drag within the page replays nothing", first, days.mediaPlayer);
        days.viewPager.endFakeDrag();

        swipeLeft(days.viewPager);
        // The real item is 1, the second day, after one swipe from the first.
        assertEquals(1, days.viewPager.getRealItem());
        assertEquals("day2=days2", shown(days));
        // The first day's player has reached END, so the swipe released it rather than leaving it
        // playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
    }

    @Test
    public void everyPictureCategoryHasAClipForEachPage() {
        // Each entry is "grid:page count:first page:last page", pages written as "image=clip".
        String[] categories = {
                "8:7:day1=days1:day7=days7", "9:12:month1=months1:month12=months12",
                "11:14:bir1=birds1:bir14=birds14", "12:23:an1=anmls1:an23=anmls23",
                "13:13:sh1=shps1:sh13=shps13", "14:8:color1=clrs1:color8=clrs8",
                "15:14:toy1=toys1:toy14=toys14", "17:8:kadhny1=kaddhanys1:kadhny8=kaddhanys8",
                "18:6:grain1=dhanys1:grain6=dhanys6", "19:22:veg1=vegs1:veg22=vegs22",
                "20:15:fr1=fruitsond1:fr15=fruitsond15", "21:10:flower1=flowers1:flower10=flowers10",
                "22:10:prof1=profs1:prof10=profs10", "23:11:r1=rupes1:r11=rupes11",
                "24:19:flag1=flags1:flag19=flags19", "25:12:captal1=capitals1:captal12=capitals12"};
        for (String category : categories) {
            String[] expected = category.split(":");
            AlphabetsDetailActivity screen = Robolectric.buildActivity(AlphabetsDetailActivity.class,
                    new Intent().putExtra("grid", Integer.parseInt(expected[0]))).setup().get();
            idle();
            int pages = screen.viewPager.getAdapter().getCount();
            assertEquals(category, Integer.parseInt(expected[1]), pages);
            assertEquals(category, expected[2], shown(screen));
            // Jumps to the last page without animation; idling lets the page change start its clip
            // before checking.
            screen.viewPager.setCurrentItem(pages - 1, false);
            idle();
            assertEquals(category, expected[3], shown(screen));
        }
    }

    @Test
    public void wordPagesShowAConsonantsFormsWithoutClips() {
        // Each entry is "grid:page count:first form:first transliteration:last form:last
        // transliteration", opened at position 1, the consonant ख.
        String[] grids = {"2:12:ख:kha:खः:khah", "3:14:ख:kha:खः:khah"};
        for (String grid : grids) {
            String[] expected = grid.split(":");
            AlphabetsDetailActivity screen = Robolectric.buildActivity(AlphabetsDetailActivity.class,
                    new Intent().putExtra("grid", Integer.parseInt(expected[0])).putExtra("position", 1)).setup().get();
            idle();
            int pages = screen.viewPager.getAdapter().getCount();
            assertEquals(grid, Integer.parseInt(expected[1]), pages);
            View page = shownPage(screen);
            assertEquals(expected[2], ((TextView) page.findViewById(R.id.marathitex)).getText().toString());
            assertEquals(expected[3], ((TextView) page.findViewById(R.id.engtext)).getText().toString());
            screen.viewPager.setCurrentItem(pages - 1, false);
            idle();
            page = shownPage(screen);
            assertEquals(expected[4], ((TextView) page.findViewById(R.id.marathitex)).getText().toString());
            assertEquals(expected[5], ((TextView) page.findViewById(R.id.engtext)).getText().toString());
            // Word pages leave mediaPlayer null because no clip is played for them.
            assertNull(screen.mediaPlayer);
        }
    }
}
