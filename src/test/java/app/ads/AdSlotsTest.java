/*
 * Robolectric tests that start screens with the extras each one expects and check their ad slots:
 * a native slot must hold one rendered NativeAdView, a banner container an AdView as its first
 * child. start() takes each screen through create, start and resume, then drains the main looper
 * so that queued ad callbacks run before the checks.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.dirbdyparts.DirectionActivity;
import com.valdevo.marathibarakhadi.drawing.Drawing;
import com.valdevo.marathibarakhadi.game.ActivityLevel;
import com.valdevo.marathibarakhadi.game.ActivityMatch;
import com.valdevo.marathibarakhadi.math.Arrangingasecdesc;
import com.valdevo.marathibarakhadi.math.ClockActivity;
import com.valdevo.marathibarakhadi.number.PadheDetails;
import com.valdevo.marathibarakhadi.utils.AlphabetsDetailActivity;
import com.valdevo.marathibarakhadi.utils.ValdevoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {

    @Before
    public void host() {
        // Every media source reports a 1000 ms duration with no preparation delay, so screens that
        // play sound can set up without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Granted up front so a screen asking for this permission does not meet a denial during
        // setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    Activity start(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs the tasks posted during setup, which the ad checks depend on.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen's ad slot holds one native ad view showing the ad's headline; absent assets are hidden. */
    void assertFilled(Activity activity) {
        ViewGroup slot = activity.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, slot.getChildCount());
        NativeAdView ad = (NativeAdView) slot.getChildAt(0);
        assertEquals("Test Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        // The test ad is expected to leave the body invisible and the icon gone, so these checks
        // show that absent assets are hidden rather than shown empty.
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
    }

    @Test
    public void nativeSlotsFillOnEveryScheme() {
        // Each screen is started with the extra that selects its native-ad layout, one screen per
        // scheme.
        assertFilled(start(Drawing.class, new Intent().putExtra("catp", 27)));
        assertFilled(start(ValdevoDetailActivity.class, new Intent().putExtra("position", 0).putExtra("grid", 2)));
        assertFilled(start(AlphabetsDetailActivity.class, new Intent().putExtra("grid", 11)));
        assertFilled(start(ActivityLevel.class, new Intent().putExtra("grid", 28)));
    }

    @Test
    public void everyBannerScreenLoadsItsBanner() {
        Activity level = start(ActivityLevel.class, new Intent().putExtra("grid", 28));
        // The click's started intent is recorded by the shadow; getNextStartedActivity below
        // returns it, so ActivityMatch opens as the level screen would open it.
        level.findViewById(R.id.numbers).performClick();
        Activity[] screens = {
                start(DirectionActivity.class, new Intent().putExtra("grid", 10)),
                start(ClockActivity.class, new Intent().putExtra("catp", 26)),
                start(Arrangingasecdesc.class, new Intent().putExtra("click", "asc")),
                start(PadheDetails.class, new Intent().putExtra("itempos1", 0)),
                start(ActivityMatch.class, shadowOf(level).getNextStartedActivity()),
        };
        for (Activity screen : screens) {
            ViewGroup container = screen.findViewById(R.id.adView_container);
            // The class name is the failure message, so a failing run names the screen whose
            // container lacks an AdView.
            assertTrue(screen.getClass().getSimpleName(), container.getChildAt(0) instanceof AdView);
        }
    }
}
