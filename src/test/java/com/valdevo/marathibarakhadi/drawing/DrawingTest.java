/*
 * Tests the drawing screen that menu category 27 opens. It covers picking a palette colour,
 * painting strokes into the view's bitmap, and the home and erase buttons. NATIVE graphics mode
 * renders real pixels, so a stroke can be read back with getPixel. A palette button shows
 * paint_pressed while its colour is picked and paint otherwise.
 */
package com.valdevo.marathibarakhadi.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.valdevo.marathibarakhadi.MainActivity;
import com.valdevo.marathibarakhadi.MenuTaps;
import com.valdevo.marathibarakhadi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {
    Drawing drawing;
    LinearLayout palette;

    @Before
    public void open() {
        // The menu tap plays a sound, so the player needs media info before the screen opens.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        drawing = MenuTaps.open(Drawing.class, 27);
        palette = drawing.findViewById(R.id.paint_colors);
    }

    /**
     * The resource id that the palette button's drawable was created from, which tells picked from
     * unpicked.
     */
    int image(int paletteIndex) {
        return shadowOf(((ImageButton) palette.getChildAt(paletteIndex)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A horizontal stroke from fromX to toX at height y. It is sent as down, move and up events
     * with one down time t, 50 ms apart.
     */
    void stroke(float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        drawing.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        drawing.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        drawing.drawingView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void aPickedColourIsMarkedAndPaintsTheStrokes() {
        assertEquals(R.drawable.paint_pressed, image(0));
        stroke(20, 120, 40);
        // The stroke runs from x=20 to x=120 at y=40, so (70, 40) lies on it. Its colour is the
        // first palette entry, picked by default.
        assertEquals(0xFF660000, drawing.drawingView.bitmap.getPixel(70, 40));

        // Picking button 3 moves the mark to it and changes the colour of later strokes only.
        palette.getChildAt(3).performClick();
        assertEquals(R.drawable.paint_pressed, image(3));
        assertEquals(R.drawable.paint, image(0));
        stroke(20, 120, 100);
        assertEquals(0xFFFFCC00, drawing.drawingView.bitmap.getPixel(70, 100));
        // The earlier stroke keeps its colour.
        assertEquals(0xFF660000, drawing.drawingView.bitmap.getPixel(70, 40));

        // Clicking the picked button again keeps it marked, and the colour stays the same.
        palette.getChildAt(3).performClick();
        assertEquals(R.drawable.paint_pressed, image(3));
        assertEquals(0xFFFFCC00, drawing.drawingView.paintColor);
        palette.getChildAt(5).performClick();
        assertEquals(R.drawable.paint_pressed, image(5));
        assertEquals(R.drawable.paint, image(3));
    }

    @Test
    public void eraseOpensAFreshCanvasAndHomeReturnsToTheMenu() {
        // Home starts MainActivity and finishes the drawing screen.
        drawing.homebutton.performClick();
        Intent home = shadowOf(drawing).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(drawing.isFinishing());

        drawing = MenuTaps.open(Drawing.class, 27);
        // Erase starts a new Drawing and finishes this one, so the blank canvas is a new activity.
        drawing.eraseButton.performClick();
        assertEquals(Drawing.class.getName(), shadowOf(drawing).getNextStartedActivity().getComponent().getClassName());
        assertTrue("the erased canvas closes", drawing.isFinishing());
    }
}
