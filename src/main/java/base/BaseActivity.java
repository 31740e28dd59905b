package base;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valdevo.marathibarakhadi.R;


/**
 * Base of the detail screens: holds their back dispatcher and the interstitial shown on leaving.
 */
public class BaseActivity extends AppCompatActivity {

    /** The shared interstitial; null until loaded and again once shown. */
    public static InterstitialAd interstitialAd;
    /** The screen most recently resumed, the one showAdd() closes. */
    public static BaseActivity current;

    public OnBackPressedDispatcher backPressedDispatcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressedDispatcher = getOnBackPressedDispatcher();
        // The ad is static and shared by every screen. A load still in flight is not tracked, so
        // screens created before it finishes each start another load.
        if (interstitialAd == null) {
            loadInterstitial();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so that showAdd() acts on the screen in front.
        current = this;
    }

    public final void loadInterstitial() {
        // The callback writes the static field, so a loaded ad serves whichever screen calls
        // showAdd next.
        InterstitialAd.load(this, getString(R.string.gridintertital), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the interstitial over the current screen and closes it when the ad goes away; without
     * an ad the screen closes at once.
     */
    public static void showAdd() {
        // Captured now so the callbacks close this screen even if another one resumes meanwhile. A
        // null current, when no screen has resumed yet, throws below.
        final BaseActivity activity = current;
        if (interstitialAd == null) {
            activity.finish();
            return;
        }
        // A new callback on each show replaces any earlier one on the same ad.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.finish();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
            }
        });
        interstitialAd.show(activity);
    }
}
