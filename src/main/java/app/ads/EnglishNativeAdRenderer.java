/*
 * Renders a loaded native ad into any activity that holds an ad placeholder by inflating the ad
 * layout and assigning its asset views. It sets each asset the ad provides, hides those it lacks,
 * then attaches the ad and puts the view in the placeholder. The activity supplies the application
 * context for inflation and the placeholder lookup.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import adbinding.AdvertiserBinder;
import adbinding.AssetViews;
import adbinding.BodyViews;
import adbinding.CallToActionViews;
import adbinding.HeadlineBinder;
import adbinding.IconBinder;
import adbinding.PriceViews;
import adbinding.RatingBinder;
import adbinding.StoreViews;
import adsinternal.NativeAdImpl;

public class EnglishNativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;

    public EnglishNativeAdRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {

        NativeAdView nativeAdView = (NativeAdView) ((LayoutInflater) this.activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout, null);
        // The activity's current layout must contain this id; otherwise the result is null and
        // removeAllViews below fails.
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        // AssetViews.register receives the price, stars, store and advertiser ids, and the getters
        // used further down read those views back. If HeadlineBinder.bind returns null the body
        // view is hidden; otherwise the body text is filled in and shown.
        if (HeadlineBinder.bind(nativeAd, (TextView) AssetViews.register(nativeAdView, R.id.ad_price, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
            // Missing text assets use INVISIBLE, which keeps their space; only the icon below uses
            // GONE and collapses.
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViews.show(nativeAdView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionViews.show(nativeAdView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // The cast throws ClassCastException when the ad is not a NativeAdImpl; its icon field
        // picks between binding the drawable and hiding the icon.
        NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
        if (nativeAdImpl.icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bind((ImageView) nativeAdView.getIconView(), nativeAdImpl.icon.drawable, nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceViews.show(nativeAdView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreViews.show(nativeAdView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBinder.bind(nativeAd, (RatingBar) nativeAdView.getStarRatingView(), nativeAdView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bind(nativeAd, (TextView) nativeAdView.getAdvertiserView(), nativeAdView, View.VISIBLE);
        }
        // Runs only after all asset views are assigned and filled, so the ad is attached to the
        // finished view.
        nativeAdView.setNativeAd(nativeAd);
        // Removing old children first means the placeholder holds one ad at a time, with each load
        // replacing the last.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
