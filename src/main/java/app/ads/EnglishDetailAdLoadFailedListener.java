/*
 * Ad listener that reacts to a failed native ad load only by logging an error under the tag
 * "MainActivity"; the constructor's activity is not kept.
 */
package app.ads;

import android.util.Log;

import com.valdevo.marathibarakhadi.engvarnmala.EnglishVrnamalaDetail;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class EnglishDetailAdLoadFailedListener extends AdListener {

    public EnglishDetailAdLoadFailedListener(EnglishVrnamalaDetail activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
    }
}
