package app.ads;

import android.app.Activity;
import android.util.Log;

import d3.b_2;
import d3.j_2;

//Listener that logs when a native ad fails to load
public class EnglishAdLoadFailedListener extends b_2 {

    public EnglishAdLoadFailedListener(Activity activity) {
    }

    @Override
    public void c(j_2 loadAdError) {
        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
    }
}
