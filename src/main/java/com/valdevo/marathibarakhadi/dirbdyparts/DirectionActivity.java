/*
 * Shows one picture with matching narration, chosen by the "grid" extra, under an adaptive banner
 * ad sized to the screen width. onCreate builds and loads the banner first, then picks the image
 * and sound and starts playback, and onDestroy releases the player.
 */
package com.valdevo.marathibarakhadi.dirbdyparts;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import util.DisplayMetricsHelper;

public class DirectionActivity extends AppCompatActivity {
	public AdView adView;
	public ImageView imageView;

	public FrameLayout adContainer;
	public MediaPlayer mediaPlayer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_direction);
		imageView= (ImageView) findViewById(R.id.dirimg);
		Bundle bundle=getIntent().getExtras();
		// A value of 10 selects the direction picture and sound; any other value, including the 0
		// that getInt returns for a missing key, falls to the body-parts default.
		int press=bundle.getInt("grid");
		adContainer = findViewById(R.id.adView_container);
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.banner));
		adContainer.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(display);
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Adaptive banners take their width in dp, so pixels are divided by density: for example
		// 1080 px at density 2.75 gives 392.7, truncated to 392 by the int cast.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and load the ad.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
		switch (press) {
			case 10:
				imageView.setImageResource(R.drawable.direction);
				mediaPlayer = MediaPlayer.create(this, R.raw.direc);
				break;
			default:
				imageView.setImageResource(R.drawable.bdyparts);
				mediaPlayer = MediaPlayer.create(this, R.raw.bdypart);
				break;
		}
		mediaPlayer.start();
	}
	@Override
	public void onDestroy() {
		// The null check covers an activity destroyed before onCreate assigned a player; releasing
		// frees the player's native resources, which garbage collection alone does not do
		// promptly.
		if (this.mediaPlayer != null) {
			this.mediaPlayer.release();
		}
		super.onDestroy();
	}
}
