package app.ads;

import android.util.Log;

import com.valdevo.marathibarakhadi.engvarnmala.EnglishVrnamalaDetail;

import d3.b_2;
import d3.j_2;

public class EnglishDetailAdLoadFailedListener extends b_2 {

    public EnglishDetailAdLoadFailedListener(EnglishVrnamalaDetail activity) {
    }

    @Override
    public void c(j_2 loadAdError) {
        Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
    }
}
