package base;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.valdevo.marathibarakhadi.R;

/**
 * Base of the detail screens: holds their back dispatcher and the interstitial shown on leaving.
 */
public class BaseActivity extends AppCompatActivity {

    /** The shared interstitial; null until loaded and again once shown. */
    public static m3.a_2 interstitialAd;
    /** The screen most recently resumed, the one showAdd() closes. */
    public static BaseActivity current;

    public OnBackPressedDispatcher backPressedDispatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressedDispatcher = getOnBackPressedDispatcher();
        if (interstitialAd == null) {
            loadInterstitial();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        current = this;
    }

    public final void loadInterstitial() {
        m3.a_2.a(this, getString(R.string.gridintertital), new AdRequest.Builder().build(), new m3.b_2() {
            @Override
            public void b(m3.a_2 ad) {
                interstitialAd = ad;
            }

            @Override
            public void a(d3.j_2 loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the interstitial over the current screen and closes it when the ad goes away; without
     * an ad the screen closes at once.
     */
    public static void showAdd() {
        final BaseActivity activity = current;
        if (interstitialAd == null) {
            activity.finish();
            return;
        }
        interstitialAd.b(new d3.i_2() {
            @Override
            public void a() {
                activity.finish();
            }

            @Override
            public void b(d3.a_2 adError) {
                activity.finish();
            }

            @Override
            public void c() {
                interstitialAd = null;
            }
        });
        interstitialAd.d(activity);
    }
}
