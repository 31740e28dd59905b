package com.valdevo.marathibarakhadi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Opens a screen the way the user does: a tap on the main menu, then the screen its Intent names. */
public class MenuTaps {
    public static Intent tap(int category) {
        // Each call builds its own menu activity.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        item(menu.findViewById(R.id.rv), category).performClick();
        // The menu starts the screen 500 ms after the tap, so the clock is moved on by exactly
        // that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Scrolls a list until the item at position shows, and returns its view. */
    public static View item(RecyclerView list, int position) {
        // Scrolling only asks for a layout. Measuring and laying out at the current size binds the
        // row, so the lookup below can find it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Throws a NullPointerException if the row is still not bound.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static <T extends Activity> T open(Class<T> screen, int category) {
        return start(screen, tap(category));
    }

    /** Starts the screen an Intent names; fails if it names another one. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // getComponent is null for an Intent without an explicit component, and this line then
        // throws.
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("opened " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
