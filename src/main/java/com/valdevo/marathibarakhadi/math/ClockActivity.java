package com.valdevo.marathibarakhadi.math;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the clock times one by one with a picture, a Marathi word and a sound.
 */

public class ClockActivity extends AppCompatActivity implements View.OnTouchListener, View.OnClickListener {

	/**
	 * Shared index into soundResIds, imageResIds and numberWords, so all three arrays must keep
	 * the same length and order; kept within 0..numberWords.length - 1.
	 */
	public int currentIndex = 0; // Index of the current clock shown in nextImage
	public ImageView nextImage,nextButton,previousButton,playSoundButton;
	public TextView numberWordView;
	public float touchStartX;
	public MediaPlayer mediaPlayer;
	public RelativeLayout parentLayout;
	public AdView adView;
	public FrameLayout adContainer;
	// Resource IDs for the audio files
	public int[] soundResIds = {
			R.raw.clocks1,
			R.raw.clocks2,
			R.raw.clocks3,
			R.raw.clocks4,
			R.raw.clocks5,
			R.raw.clocks6,
			R.raw.clocks7,
			R.raw.clocks8,
			R.raw.clocks9,
			R.raw.clocks10,
			R.raw.clocks11,
			R.raw.clocks12
	};

	// Resource IDs for the clock images
	public int[] imageResIds = {
			R.drawable.clk1,
			R.drawable.clk2,
			R.drawable.clk3,
			R.drawable.clk4,
			R.drawable.clk5,
			R.drawable.clk6,
			R.drawable.clk7,
			R.drawable.clk8,
			R.drawable.clk9,
			R.drawable.clk10,
			R.drawable.clk11,
			R.drawable.clk12,
	};

	// Marathi words for the clock times
	public String[] numberWords = {
			"बारा वाजले", // Marathi for 12 o'clock
			"एक वाजला", // Marathi for 1 o'clock
			"दोन वाजले", // Marathi for 2 o'clock
			"तीन वाजले", // Marathi for 3 o'clock
			"चार वाजले", // Marathi for 4 o'clock
			"पाच वाजले", // Marathi for 5 o'clock
			"सहा वाजले", // Marathi for 6 o'clock
			"सात वाजले", // Marathi for 7 o'clock
			"आठ वाजले", // Marathi for 8 o'clock
			"नऊ वाजले", // Marathi for 9 o'clock
			"दहा वाजले", // Marathi for 10 o'clock
			"अकरा वाजले", // Marathi for 11 o'clock
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.clcoklayout);
		// Find the Ad Container
		adContainer = (FrameLayout) findViewById(R.id.adView_container);

		// Instantiate a AdView object.
		adView = new AdView(this);
		// Set Ad Unit ID of AdMob
		adView.setAdUnitId(getString(R.string.banner));
		// Add AdView to Container.
		adContainer.addView(adView);
		// Initiate a generic request to load it with an ad.
		AdRequest adRequest = new AdRequest.Builder().build();
		// --Banner

		// --Setting the @ Banner:---------------------------------------------
		// variable to save the display metrics of the device.
		DisplayMetrics displayMetrics = util.DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
		// converting the pixel width into density-independent pixels.
		float widthPixels = displayMetrics.widthPixels;
		// Screen density factor, used to turn pixel width into density-independent units.
		float Density = displayMetrics.density;
		// Ad width in dp, for example 1080 px / 2.75 density ≈ 392 dp, cut to an int for the ad
		// size.
		float adWidth = widthPixels / Density;
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int)adWidth);
		adView.setAdSize(adSize);

		// Start Loading the Ad in the Background.
		adView.loadAd(adRequest);

		// These metrics are filled in but not read later in this method.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		parentLayout=(RelativeLayout)findViewById(R.id.parentLayout);
		// The face is loaded from assets each time the screen is created.
		Typeface typ=Typeface.createFromAsset(getAssets(),"marathi.ttf");

		nextImage = (ImageView) findViewById(R.id.imgclck);
		numberWordView = (TextView) findViewById(R.id.numword);

		nextButton = (ImageView) findViewById(R.id.btnnext);
		playSoundButton = (ImageView) findViewById(R.id.btnplaysound);
		previousButton = (ImageView) findViewById(R.id.btnprevious);
		nextButton.setOnClickListener(this);
		previousButton.setOnClickListener(this);
		playSoundButton.setOnClickListener(this);
		// Shows the first clock and plays its sound as soon as the screen opens.
		showNumber();
		// Swipes are taken on the parent layout, so they work anywhere outside the buttons' own
		// click areas.
		parentLayout.setOnTouchListener(this);

	}

	@Override
	public void onClick(View view) {

		if (view == nextButton) {

			// Stops at the last entry instead of wrapping round, so extra taps do nothing.
			if (currentIndex < numberWords.length - 1) {
				currentIndex++;
				showNumber();
			}
		} else if (view == previousButton) {

			if (currentIndex > 0) {
				currentIndex--;
				showNumber();
			}
		} else if (view == playSoundButton) {
			// Releases the earlier player first, so repeated taps don't hold several native
			// players at once.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = MediaPlayer.create(this, soundResIds[currentIndex]);
			mediaPlayer.start();
		}
	}

	/**
	 * A swipe is judged only by comparing the X positions of finger down and finger up.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			// Start X is kept so the matching ACTION_UP can tell the swipe direction.
			touchStartX = event.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			float currentX = event.getX();

			// handling right to left screen swipe.
			if (touchStartX > currentX) {
				// Finger moved left: step forward, but never past the last clock.
				if (currentIndex < numberWords.length - 1) {
					currentIndex++;
					showNumber();
				}
			}

			// handling left to right screen swipe.
			if (touchStartX < currentX) {
				// Finger moved right: step back, but never below the first clock.
				if (currentIndex > 0) {
					currentIndex--;
					showNumber();
				}
			}
		}
		}
		// Returning true consumes the event, so ACTION_UP is still sent after ACTION_DOWN.
		return true;
	}

	/**
	 * Every change of clock replaces the picture and word, then plays the matching sound.
	 */
	public void showNumber() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		nextImage.setImageResource(imageResIds[currentIndex]);
		numberWordView.setText(numberWords[currentIndex]);
		mediaPlayer = MediaPlayer.create(this, soundResIds[currentIndex]);
		mediaPlayer.start();
	}

	@Override
	public void onDestroy() {
		// Frees the player's native resources before the activity is torn down.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		super.onDestroy();
	}

}
