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

import adsupport.AdLoaderFailure;
import adsupport.AdapterFactory;
import adsupport.TestDeviceRequest;

import com.valdevo.marathibarakhadi.MainActivity;
import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.common.internal.d_2;

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;

import androidx.appcompat.app.AppCompatActivity;

import h4.al;
import h4.cl;
import h4.ek;
import h4.kn;
import h4.lk;
import h4.ln;
import h4.nw;
import h4.sl;
import h4.sn;
import h4.tn;
import h4.vy;
import h4.yk;

import l3.s0_2;

/**
 * Full-screen finger-painting screen with a colour palette, a native ad, and buttons to clear or
 * go home.
 */
public class Drawing extends AppCompatActivity {
	public static final int INITIAL_COLOR_INDEX = 0;
	public ImageButton eraseButton;

	public ImageView homebutton;


	public DrawingView drawingView;

	public ImageButton selectedColorButton;
	@Override
	public void onBackPressed() {
		finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drawing);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Build the native ad loader and load a test-device ad request
		Context applicationContext = getApplicationContext();
		String adUnitId = getString(R.string.nativeads);
		// Fails early when the context is null, before any ad object is built.
		d_2.i(applicationContext, "context cannot be null");
		al adServices = cl.f.b;
		nw adapterCreator = AdapterFactory.create(adServices);
		// The same builder is used for the renderer, the listener and the final loader, so the
		// calls below must run in this order.
		sl builder = (sl) new yk(adServices, applicationContext, adUnitId, adapterCreator).d(applicationContext, false);
		EnglishNativeAdRenderer nativeAdRenderer = new EnglishNativeAdRenderer(this);
		try {
			// These false guards never run; they only let the compiler accept a checked
			// RemoteException catch around the ad calls.
			if (false) {
				throw (RemoteException) null;
			}
			builder.w0(new vy(nativeAdRenderer));
		} catch (RemoteException e) {
			s0_2.j("Failed to add google native ad listener", e);
		}
		try {
			if (false) {
				throw (RemoteException) null;
			}
			// This build result is discarded; the loader actually used is built again below, after
			// the listener is attached.
			builder.b();
		} catch (RemoteException e) {
			tn failedLoader = AdLoaderFailure.report("Failed to build AdLoader.", e);
			new sn(failedLoader);
		}
		EnglishAdLoadFailedListener adListener = new EnglishAdLoadFailedListener(this);
		try {
			if (false) {
				throw (RemoteException) null;
			}
			builder.f3(new ek(adListener));
		} catch (RemoteException e) {
			s0_2.j("Failed to set AdListener.", e);
		}
		d3.d_2 adLoader;
		try {
			if (false) {
				throw (RemoteException) null;
			}
			// If building fails, a loader wrapping the failure is used instead, so adLoader is
			// always assigned before the request.
			adLoader = new d3.d_2(applicationContext, builder.b(), lk.a);
		} catch (RemoteException e) {
			tn failedLoader = AdLoaderFailure.report("Failed to build AdLoader.", e);
			adLoader = new d3.d_2(applicationContext, new sn(failedLoader), lk.a);
		}
		kn requestBuilder = new kn();
		ln adRequest = TestDeviceRequest.build(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
		try {
			if (false) {
				throw (RemoteException) null;
			}
			// A load failure is only logged; the drawing screen still works without an ad.
			adLoader.c.N1(adLoader.a.a(adLoader.b, adRequest));
		} catch (RemoteException e) {
			s0_2.g("Failed to load ad.", e);
		}
		homebutton=(ImageView)findViewById(R.id.homebutton);
		eraseButton = (ImageButton) findViewById(R.id.erase_btn);
		drawingView = (DrawingView) findViewById(R.id.drawing);
		LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
		// The first palette child starts selected and must be an ImageButton, matching the colour
		// DrawingView starts with.
		selectedColorButton = (ImageButton) paintLayout.getChildAt(INITIAL_COLOR_INDEX);
		selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));

		eraseButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Erasing replaces this screen with a fresh canvas.
				Intent i = new Intent(Drawing.this, Drawing.class);
				startActivity(i);
				finish();
			}
		});

		homebutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Drawing.this, MainActivity.class);
				startActivity(i);
				finish();
			}
		});
	}

	/**
	 * Palette button handler; each button's tag must hold a colour string that Color.parseColor
	 * accepts, or it throws IllegalArgumentException.
	 */
	public void paintClicked(View view) {
		// Tapping the already selected colour does nothing, so the highlight is never cleared from
		// the current button.
		if (view != selectedColorButton) {
			ImageButton imageButton = (ImageButton) view;
			String color = view.getTag().toString();
			drawingView.setColor(color);
			imageButton.setImageDrawable(getResources()
					.getDrawable(R.drawable.paint_pressed));
			selectedColorButton.setImageDrawable(getResources().getDrawable(R.drawable.paint));
			selectedColorButton = (ImageButton) view;
		}
	}
}
