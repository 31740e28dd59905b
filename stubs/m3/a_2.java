// Stand-in for the Mobile Ads SDK's InterstitialAd: every load succeeds; showing reports shown,
// then dismissed.
package m3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d3.i_2;

public class a_2 {
    private i_2 callback;

    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(i_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        i_2 content = callback;
        content.c();
        new Handler(Looper.getMainLooper()).post(content::a);
    }
}
