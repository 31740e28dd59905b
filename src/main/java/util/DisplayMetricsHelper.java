package util;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Reads a display's metrics, as the banner screens need them to size their ads.
 */
public final class DisplayMetricsHelper {
    public static DisplayMetrics getMetrics(Display display) {
        // A new object on each call, which the display then fills in.
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
