/*
 * Finger-painting screen that first loads a native ad through the adsinternal builder chain, then
 * wires a DrawingView canvas, a row of colour swatches, an erase button and a home button. The
 * swatches are ImageButton children of paint_colors whose tags hold colour strings.
 * selectedColorButton is the state shared between onCreate, which marks the first swatch, and
 * paintClicked, which moves the pressed look and pushes the new colour into the DrawingView. Erase
 * restarts this activity to get an empty canvas, and home returns to MainActivity; both finish
 * this screen, so the drawing is not kept.
 */
package com.valdevo.marathibarakhadi.drawing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.google.android.gms.common.internal.Preconditions;

import com.valdevo.marathibarakhadi.MainActivity;
import com.valdevo.marathibarakhadi.R;

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;

import androidx.appcompat.app.AppCompatActivity;

public class Drawing extends AppCompatActivity {
	/**
	 * Child position in paint_colors of the swatch that starts selected; the layout must have at
	 * least this many plus one children, each an ImageButton.
	 */
	public static final int INITIAL_COLOR_INDEX = 0;
	public ImageButton eraseButton;

	public ImageView homebutton;


	public DrawingView drawingView;

	/**
	 * Swatch currently showing paint_pressed; paintClicked compares clicked views to it by
	 * identity.
	 */
	public ImageButton selectedColorButton;
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawing);
		// Full-screen flag hides the status bar while drawing.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Build the native ad loader and load a test-device ad request
		Context applicationContext = getApplicationContext();
		String adUnitId = getString(R.string.nativeads);
		Preconditions.checkNotNull(applicationContext, "context cannot be null");
		AdClientFactory adServices = AdClientSingletons.instance.clientFactory;
		AdapterCreator adapterCreator = AdapterCreators.create(adServices);
		// Listeners are attached to this builder before the loader is built at the AdLoader
		// construction below, so the built loader carries both the native renderer and the failure
		// listener.
		AdLoaderBuilderService builder = new AdLoaderBuilderTask(adServices, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);
		EnglishNativeAdRenderer nativeAdRenderer = new EnglishNativeAdRenderer(this);
		try {
			builder.addNativeAdListener(new NativeAdListenerAdapter(nativeAdRenderer));
		} catch (RemoteException e) {
			AdLogger.logWarning("Failed to add google native ad listener", e);
		}
		try {
			builder.build();
		} catch (RemoteException e) {
			AdLoaderFailure failedLoader = AdLoaderFailures.create("Failed to build AdLoader.", e);
			new FailedAdLoader(failedLoader);
		}
		EnglishAdLoadFailedListener adListener = new EnglishAdLoadFailedListener(this);
		try {
			builder.setAdListener(new AdListenerAdapter(adListener));
		} catch (RemoteException e) {
			AdLogger.logWarning("Failed to set AdListener.", e);
		}
		AdLoader adLoader;
		try {
			// If building throws RemoteException, a FailedAdLoader wrapping the error is used
			// instead, so adLoader is always assigned before loadAd runs.
			adLoader = new AdLoader(applicationContext, builder.build(), AdRequestConverter.instance);
		} catch (RemoteException e) {
			AdLoaderFailure failedLoader = AdLoaderFailures.create("Failed to build AdLoader.", e);
			adLoader = new AdLoader(applicationContext, new FailedAdLoader(failedLoader), AdRequestConverter.instance);
		}
		AdRequestParams requestBuilder = new AdRequestParams();
		// The request is built from the params' test-device list plus the given device id, marking
		// that device as a test device for this load.
		AdRequestData adRequest = TestDeviceRequests.build(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
		try {
			// The loader's converter turns the request data into the form its service accepts; a
			// RemoteException is only logged, so the screen still opens without an ad.
			adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
		} catch (RemoteException e) {
			AdLogger.logError("Failed to load ad.", e);
		}
		homebutton=(ImageView)findViewById(R.id.homebutton);
		eraseButton = (ImageButton) findViewById(R.id.erase_btn);
		drawingView = (DrawingView) findViewById(R.id.drawing);
		LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
		selectedColorButton = (ImageButton) paintLayout.getChildAt(INITIAL_COLOR_INDEX);
		// The first swatch gets the pressed drawable here so the initial state matches
		// DrawingView's starting colour only if that swatch's colour is the view's default.
		selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));

		eraseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Erasing replaces this screen with a fresh canvas.
				Intent i = new Intent(Drawing.this, Drawing.class);
				// Starting a new instance before finishing means onCreate runs again, giving a
				// fresh DrawingView with a new blank bitmap and issuing a new ad request.
				startActivity(i);
				finish();
			}
		});

		homebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Going home finishes this activity, so the current drawing is discarded.
				Intent i = new Intent(Drawing.this, MainActivity.class);
				startActivity(i);
				finish();
			}
		});
	}

	/**
	 * Clicking the already-selected swatch does nothing. Otherwise the tag string goes to
	 * DrawingView.setColor, the clicked swatch gets paint_pressed, the old one reverts to paint,
	 * and the selection moves, in that order so the old reference is reset before it is replaced.
	 */
	public void paintClicked(View view) {
		if (view != selectedColorButton) {
			ImageButton imageButton = (ImageButton) view;
			// The tag must be a string Color.parseColor accepts, such as "#FF660000"; anything
			// else makes setColor throw IllegalArgumentException.
			String color = view.getTag().toString();
			drawingView.setColor(color);
			imageButton.setImageDrawable(getResources()
					.getDrawable(R.drawable.paint_pressed));
			selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
			selectedColorButton = (ImageButton) view;
		}
	}
}
