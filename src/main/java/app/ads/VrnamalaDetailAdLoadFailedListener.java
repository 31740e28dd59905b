/*
 * Ad listener whose only response to a failed native ad load is an error log tagged
 * "MainActivity"; the constructor's activity argument is not stored.
 */
package app.ads;

import android.util.Log;

import com.valdevo.marathibarakhadi.engvarnmala.VrnamalaDetail;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class VrnamalaDetailAdLoadFailedListener extends AdListener {

    public VrnamalaDetailAdLoadFailedListener(VrnamalaDetail activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
    }
}
