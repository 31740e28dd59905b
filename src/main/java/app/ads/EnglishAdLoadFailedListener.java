package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

//Listener that logs when a native ad fails to load
public class EnglishAdLoadFailedListener extends AdListener {

    /**
     * The activity argument is not kept.
     */
    public EnglishAdLoadFailedListener(Activity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only logs under the "MainActivity" tag. No new load is started here.
        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
    }
}
