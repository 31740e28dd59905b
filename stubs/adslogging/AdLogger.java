// Stand-in for the Mobile Ads SDK's logging helper.
package adslogging;

import android.util.Log;

public class AdLogger {
    public static void logWarning(String message, Throwable e) {
        Log.w("Ads", message, e);
    }

    public static void logError(String message, Throwable e) {
        Log.e("Ads", message, e);
    }
}
