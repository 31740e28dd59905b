/*
 * Shows one letter at a time from a category picked by the launching intent's "catpos" extra (0, 1
 * or 6). For that category it loads a drawable array, a name array and, where present, sound ids,
 * all read at the shared currentIndex. The next and previous buttons and horizontal swipes on the
 * ImageSwitcher move currentIndex, then either show the image and play its sound or, when the draw
 * checkbox is checked, paint the letter name onto a bitmap background under a DrawingView for
 * tracing. Ticking the checkbox starts a rotate animation, and onAnimationEnd fills in the new
 * content according to imageMode. A native ad request is sent while the screen is created.
 */
package com.valdevo.marathibarakhadi.engvarnmala;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;
import android.widget.ViewSwitcher.ViewFactory;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.DrawingView;
import app.ads.VrnamalaDetailAdLoadFailedListener;
import app.ads.VrnamalaDetailNativeAdRenderer;

import base.BaseActivity;

import adbinding.AdLoaderFailures;
import adbinding.AdapterCreators;
import adbinding.TestDeviceRequests;
import adsinternal.AdClientFactory;
import adsinternal.AdClientSingletons;
import adsinternal.AdListenerAdapter;
import adsinternal.AdLoaderBuilderService;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdLoaderFailure;
import adsinternal.AdRequestConverter;
import adsinternal.AdRequestData;
import adsinternal.AdRequestParams;
import adsinternal.AdapterCreator;
import adsinternal.FailedAdLoader;
import adsinternal.NativeAdListenerAdapter;
import adslogging.AdLogger;
import com.google.android.gms.ads.AdLoader;

public class VrnamalaDetail extends BaseActivity implements OnClickListener,
		OnTouchListener, AnimationListener, ViewFactory {
	/**
	 * Letter images for the chosen category, indexed by currentIndex alongside letterNames and
	 * soundIds.
	 */
	public TypedArray imageArray;

	public static final int DEFAULT_POSITION = 0;
	/**
	 * X position saved on ACTION_DOWN and compared with the ACTION_UP position to decide the swipe
	 * direction.
	 */
	public float touchDownX;
	public Bundle extras;
	public AudioManager audioManager;
	public ImageView bbButton;
	public ImageView nextButton;
	public ImageView previousButton;
	public ImageView playButton;
	/**
	 * Position of the shown letter, shared by every display, navigation and sound method; it
	 * starts from the intent's "index" extra.
	 */
	public int currentIndex;
	public LinearLayout surfaceLayout;
	public DrawingView drawView;
	public Animation animationOut;
	public Animation animationIn;
	public int catPosition;
	public ImageSwitcher imageSwitcher;
	public String[] letterNames;
	/**
	 * Stays null for category 6, which is how showImageAndPlaySound and onClick skip sound.
	 */
	public int[] soundIds;
	public MediaPlayer mediaPlayer;
	public CheckBox drawToggle;
	public Bitmap bitmap;
	public Canvas canvas;
	/**
	 * Set by the checkbox listener and read in onAnimationEnd to choose between adding the drawing
	 * view and setting the image.
	 */
	public boolean imageMode = true;

	@SuppressLint("WrongConstant")
	public final void showNext() {
		// The last valid index is length - 1, so with 36 images the index stops at 35 and a
		// further call does nothing.
		if (currentIndex < imageArray.length() - 1) {
			currentIndex++;

			// The mode is read from the checkbox each time, so navigating in draw mode redraws the
			// traced letter instead of the image.
			if (drawToggle.isChecked()) {
				showTextAsImage();
			} else {
				showImageAndPlaySound();
			}
		}
	}

	@SuppressLint("WrongConstant")
	public final void showPrevious() {
		// At index 0 nothing changes, so no image is reloaded and no sound is replayed.
		if (currentIndex > 0) {
			currentIndex--;

			if (drawToggle.isChecked()) {
				showTextAsImage();
			} else {
				showImageAndPlaySound();
			}
		}
	}

	public void showImageAndPlaySound() {
		imageSwitcher.setImageDrawable(imageArray.getDrawable(currentIndex));
		// The English letters (category 6) have no sounds.
		if (soundIds == null) {
			return;
		}
		// The previous player is released before a new one is made, so only one player holds audio
		// resources at a time.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(getApplication(),
				soundIds[currentIndex]);
		mediaPlayer.start();

	}

	public void showTextAsImage() {
		try
		{
		imageSwitcher.removeAllViews();
		// Removing the touch listener stops swipes from changing letters while the user traces on
		// the DrawingView.
		imageSwitcher.setOnTouchListener(null);
		
		// If the switcher has not been laid out, these sizes are 0, createBitmap throws, and the
		// catch below absorbs it.
		int viewWidth = imageSwitcher.getWidth();
		int viewHeight = imageSwitcher.getHeight();

		surfaceLayout = (LinearLayout) findViewById(R.id.surfaceview);
		LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);

		bitmap = Bitmap.createBitmap(viewWidth, viewHeight,
				Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);

		// Create Paint
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.GREEN);
		paint.setTextAlign(Paint.Align.CENTER);
		// The text size is two thirds of the view width in integer math, for example 600 pixels
		// gives 400.
		paint.setTextSize(2 * viewWidth / 3);

		// Calculate x and y for the text so that it's centered.
		int x = canvas.getWidth() / 2;
		// Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
		// until the glyph's middle sits at the centre; for example, with ascent -300 and descent
		// 80 on a 500-pixel canvas, y = 250 + 110 = 360.
		int y = (int) ((canvas.getHeight() / 2) - ((paint.descent() + paint
				.ascent()) / 2));
		canvas.drawText(letterNames[currentIndex], x, y, paint);

		BitmapDrawable background = new BitmapDrawable(bitmap);
		// The letter becomes the background of the surface layout, so the DrawingView added to the
		// switcher draws over it.
		surfaceLayout.setBackground(background);

		drawView = new DrawingView(this, viewWidth, viewHeight);

		// hide the bb button and keep next and previous enabled
		bbButton.setVisibility(View.INVISIBLE);
		nextButton.setEnabled(true);
		previousButton.setEnabled(true);

		imageSwitcher.addView(drawView);
		}
catch(Exception exc){}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.varnmaladetail);
		
		// The ad request comes before any view setup, and its failures are caught inside
		// nativeads.
		nativeads();
		


		imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher1);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		extras = getIntent().getExtras();
		// Any catpos other than 0, 1 or 6 leaves imageArray null, so the first
		// showImageAndPlaySound call would throw.
		currentIndex = extras.getInt("index");

		extras.getInt("grid");

		catPosition = extras.getInt("catpos");

		bbButton = (ImageView) findViewById(R.id.bb);

		ImageView goBack = (ImageView) findViewById(R.id.b);

		nextButton = (ImageView) findViewById(R.id.btnnext);
		previousButton = (ImageView) findViewById(R.id.btnprevious);
		playButton = (ImageView) findViewById(R.id.btnplaysound);

		drawToggle = (CheckBox) findViewById(R.id.editextdraw);

		// Animation
		animationOut = AnimationUtils.loadAnimation(this, R.anim.rotate);
		animationIn = AnimationUtils.loadAnimation(this, R.anim.rotate);
		animationOut.setAnimationListener(this);
		animationIn.setAnimationListener(this);

		playButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		previousButton.setOnClickListener(this);
		imageSwitcher.setOnTouchListener(this);

		bbButton.setVisibility(View.GONE);

		bbButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				AnimationUtils.loadAnimation(getApplication(), R.anim.rotate);
				showTextAsImage();
			}
		});

		if (catPosition == 0) {
			imageArray = getResources().obtainTypedArray(R.array.swar);
			letterNames = getResources().getStringArray(R.array.swarname);
			soundIds = new int[] { R.raw.swarsond1, R.raw.swarsond2,
					R.raw.swarsond3, R.raw.swarsond4, R.raw.swarsond5,
					R.raw.swarsond6, R.raw.swarsond7, R.raw.swarsond8,
					R.raw.swarsond9, R.raw.swarsond10, R.raw.swarsond11,
					R.raw.swarsond12, R.raw.swarsond13, R.raw.swarsond14,
					R.raw.swarsond14 };

		} else if (catPosition == 1) {

			imageArray = getResources().obtainTypedArray(R.array.vanjan);
			letterNames = getResources().getStringArray(R.array.vyanjan);
			soundIds = new int[] { R.raw.vanjs1, R.raw.vanjs2, R.raw.vanjs3,
					R.raw.vanjs4, R.raw.vanjs5, R.raw.vanjs6, R.raw.vanjs7,
					R.raw.vanjs8, R.raw.vanjs9, R.raw.vanjs10, R.raw.vanjs11,
					R.raw.vanjs12, R.raw.vanjs13, R.raw.vanjs14, R.raw.vanjs15,
					R.raw.vanjs16, R.raw.vanjs17, R.raw.vanjs18, R.raw.vanjs19,
					R.raw.vanjs20, R.raw.vanjs21, R.raw.vanjs22, R.raw.vanjs23,
					R.raw.vanjs24, R.raw.vanjs25, R.raw.vanjs26, R.raw.vanjs27,
					R.raw.vanjs28, R.raw.vanjs29, R.raw.vanjs30, R.raw.vanjs31,
					R.raw.vanjs32, R.raw.vanjs33, R.raw.vanjs34, R.raw.vanjs35,
					R.raw.vanjs36 };
		} else if (catPosition == 6) {

			imageArray = getResources().obtainTypedArray(R.array.image1);
			letterNames = getResources().getStringArray(R.array.enslishalpha);
		}
		// The factory has to be set before the first setImageDrawable, because ImageSwitcher shows
		// its images in the views that makeView creates.
		imageSwitcher.setFactory(this);

		showImageAndPlaySound();

		drawToggle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Rotate Animation
				imageSwitcher.clearAnimation();
				// The letter content is not swapped here; it is filled in by onAnimationEnd once
				// animationOut finishes.
				imageSwitcher.setAnimation(animationOut);
				imageSwitcher.startAnimation(animationOut);

				if (drawToggle.isChecked()) {
					Toast.makeText(VrnamalaDetail.this,"रेखांकन सराव करा ",
							Toast.LENGTH_SHORT).show();
					imageSwitcher.removeAllViews();
					imageSwitcher.setOnTouchListener(null);

					surfaceLayout = (LinearLayout) findViewById(R.id.surfaceview);
					LayoutParams layoutParams = new LayoutParams(
							LayoutParams.FILL_PARENT,
							LayoutParams.FILL_PARENT);

					// This path uses a fixed 500 by 500 bitmap, with text size 333, about two
					// thirds of 500, where showTextAsImage uses the switcher's measured size.
					bitmap = Bitmap.createBitmap(500, 500,
							Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);
					canvas.drawColor(Color.WHITE);

					// Create Paint
					Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
					paint.setColor(Color.BLUE);
					paint.setTextAlign(Paint.Align.CENTER);
					paint.setTextSize(333);

					int x = canvas.getWidth() / 2;
					int y = (int) ((canvas.getHeight() / 2) - ((paint
							.descent() + paint.ascent()) / 2));
					canvas.drawText(letterNames[currentIndex], x, y, paint);

					BitmapDrawable background = new BitmapDrawable(bitmap);
					surfaceLayout.setBackground(background);

					// The drawing view is created here but added to the switcher only in
					// onAnimationEnd.
					drawView = new DrawingView(VrnamalaDetail.this, 500, 500);

					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
					// This is set right after the animation starts, and the end callback runs
					// later, so it is already false when onAnimationEnd reads it.
					imageMode = false;
				} else {
					bbButton.setVisibility(View.GONE);
					imageSwitcher.removeAllViews();
					// removeAllViews dropped the factory's ImageViews, so setting the factory
					// again recreates them before setImageDrawable needs one.
					imageSwitcher.setFactory(VrnamalaDetail.this);
					imageSwitcher.setImageDrawable(imageArray
							.getDrawable(currentIndex));
					// Restores swipe navigation, which draw mode turned off.
					imageSwitcher.setOnTouchListener(VrnamalaDetail.this);
					nextButton.setEnabled(true);
					previousButton.setEnabled(true);
					imageMode = true;
				}
			}
		});

	}

	// Builds the native ad loader and requests an ad
	private void nativeads() {
		Context context = getApplicationContext();
		String adUnitId = getString(R.string.nativeads);
		// Each builder step below catches its own RemoteException, so a failure in one step does
		// not skip the steps after it.
		Preconditions.checkNotNull(context, "context cannot be null");
		AdClientFactory clientApi = AdClientSingletons.instance.clientFactory;
		AdapterCreator adapterCreator = AdapterCreators.create(clientApi);
		AdLoaderBuilderService adLoaderBuilder = new AdLoaderBuilderTask(clientApi, context, adUnitId,
				adapterCreator).execute(context, false);
		VrnamalaDetailNativeAdRenderer nativeAdListener = new VrnamalaDetailNativeAdRenderer(
				this);
		try {
			adLoaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(nativeAdListener));
		} catch (RemoteException e) {
			AdLogger.logWarning("Failed to add google native ad listener", e);
		}
		try {
			adLoaderBuilder.build();
		} catch (RemoteException e) {
			AdLoaderFailure failedLoader = AdLoaderFailures.create("Failed to build AdLoader.", e);
			new FailedAdLoader(failedLoader);
		}
		VrnamalaDetailAdLoadFailedListener adListener = new VrnamalaDetailAdLoadFailedListener(
				this);
		try {
			adLoaderBuilder.setAdListener(new AdListenerAdapter(adListener));
		} catch (RemoteException e) {
			AdLogger.logWarning("Failed to set AdListener.", e);
		}
		AdLoader adLoader;
		try {
			// If build fails here, a FailedAdLoader stands in for the loader service, so the
			// loadAd call below still has an object to call.
			adLoader = new AdLoader(context, adLoaderBuilder.build(), AdRequestConverter.instance);
		} catch (RemoteException e) {
			AdLoaderFailure failedLoader = AdLoaderFailures.create("Failed to build AdLoader.", e);
			adLoader = new AdLoader(context, new FailedAdLoader(failedLoader), AdRequestConverter.instance);
		}
		AdRequestParams requestBuilder = new AdRequestParams();
		AdRequestData request = TestDeviceRequests.build(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID",
				requestBuilder);
		try {
			adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
		} catch (RemoteException e) {
			AdLogger.logError("Failed to load ad.", e);
		}
	}

	public void onBackPressed() {
		
		// super.onBackPressed is not called, so the default finish does not happen in this method.
		BaseActivity.showAdd();
		
	}

	/**
	 * ImageSwitcher calls this when the factory is set to create its children; FIT_XY stretches
	 * each letter image to fill the switcher.
	 */
	public View makeView() {
		ImageView imageView = new ImageView(getApplication());
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new ImageSwitcher.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		return imageView;

	}

	@Override
	public void onAnimationEnd(Animation arg0) {
		try {
			// The end of animationOut installs the new content and then plays animationIn, so the
			// content changes between the two rotations.
			if (arg0 == animationOut) {
				if (!imageMode) {
					imageSwitcher.addView(drawView);
				} else {
					imageSwitcher.setImageDrawable(imageArray
							.getDrawable(currentIndex));
				}

				imageSwitcher.clearAnimation();
				imageSwitcher.setAnimation(animationIn);
				imageSwitcher.startAnimation(animationIn);

			} else {
				// This runs when animationIn ends, and any exception thrown by these calls is
				// discarded by the catch below.
				imageSwitcher.addView(drawView);

				imageSwitcher.setImageDrawable(imageArray
						.getDrawable(currentIndex));
			}
		}
		catch (Exception drvw) {
		}
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}

	@Override
	public void onClick(View v) {
		if (v == nextButton) {
			showNext();
		} else if (v == previousButton) {
			// The soundIds null check keeps category 6 from indexing a missing sound array.
			showPrevious();
		} else if (v == playButton && soundIds != null) {
			// The player is released before being replaced with a new one for the current letter.
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = MediaPlayer.create(getApplication(),
					soundIds[currentIndex]);
			mediaPlayer.start();

		}
	}

	public void onStop() {
		super.onStop();
		if (mediaPlayer != null) {
			mediaPlayer.stop();
		}
		if (audioManager != null) {
			// Unmutes the music stream on stop, so the device is not left muted if it was muted.
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		}
	}

	/**
	 * Frees the player with the screen.
	 */
	public void onDestroy() {
		super.onDestroy();
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchDownX = event.getX();
			break;
		case MotionEvent.ACTION_UP:
			float touchUpX = event.getX();

			if (touchDownX > touchUpX) {
				showNext();
			} else if (touchDownX < touchUpX) {
				showPrevious();
			}
			break;
		}
		// Returning true on ACTION_DOWN is needed for the view to receive the matching ACTION_UP.
		// A left swipe (down x greater than up x) goes to the next letter, a right swipe goes
		// back, and equal positions do nothing.
		return true;
	}

}
