package com.valdevo.marathibarakhadi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, its host here: prints the menu as it shows on screen and saves a
 * screenshot to target/menu.png. Run with `mvn test -Dtest=StartApp`; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The host knows the app's sounds, so the taps that play them work.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();

        // Native graphics mode is what makes draw() fill the bitmap with real pixels. The bitmap
        // takes the size of the decor view after setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Menu: " + activity.getSupportActionBar().getTitle());
        RecyclerView menu = activity.findViewById(R.id.rv);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Rows below the first screen are not bound until they are scrolled into view.
            View item = MenuTaps.item(menu, i);
            System.out.println("  " + i + ". " + ((TextView) item.findViewById(R.id.textView)).getText());
        }
        System.out.println("Screenshot: target/menu.png");
    }
}
