package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.nativead.NativeAdView;

import h4.uy;

import q3.c_2;

import z1.i_2;
import z1.j_2;
import z1.k_2;
import z1.l_2;

public class EnglishNativeAdRenderer implements c_2.c_3 {
    public final Activity activity;

    public EnglishNativeAdRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 nativeAd) {

        NativeAdView nativeAdView = (NativeAdView) ((LayoutInflater) this.activity.getApplicationContext().getSystemService("layout_inflater")).inflate(R.layout.layout, null);
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        if (i_2.a(nativeAd, (TextView) z1.h_2.a(nativeAdView, R.id.ad_price, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            nativeAdView.getBodyView().setVisibility(4);
        } else {
            ((TextView) z1.d_2.a(nativeAdView, 0)).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            nativeAdView.getCallToActionView().setVisibility(4);
        } else {
            ((Button) z1.e_2.a(nativeAdView, 0)).setText(nativeAd.c());
        }
        uy nativeAdImpl = (uy) nativeAd;
        if (nativeAdImpl.c == null) {
            nativeAdView.getIconView().setVisibility(8);
        } else {
            j_2.a((ImageView) nativeAdView.getIconView(), nativeAdImpl.c.b, nativeAdView, 0);
        }
        if (nativeAd.e() == null) {
            nativeAdView.getPriceView().setVisibility(4);
        } else {
            ((TextView) z1.f_2.a(nativeAdView, 0)).setText(nativeAd.e());
        }
        if (nativeAd.g() == null) {
            nativeAdView.getStoreView().setVisibility(4);
        } else {
            ((TextView) z1.g_2.a(nativeAdView, 0)).setText(nativeAd.g());
        }
        if (nativeAd.f() == null) {
            nativeAdView.getStarRatingView().setVisibility(4);
        } else {
            k_2.a(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, 0);
        }
        if (nativeAd.a() == null) {
            nativeAdView.getAdvertiserView().setVisibility(4);
        } else {
            l_2.a(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, 0);
        }
        nativeAdView.setNativeAd(nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
