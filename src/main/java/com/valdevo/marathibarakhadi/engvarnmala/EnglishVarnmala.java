/*
 * Grid screen listing letters or numbers for the category given by the "catp" extra, after loading
 * a native ad the same way as the drawing screen. The category picks the action-bar title from
 * titles and then one label list and one image array, which are handed to VarnmalaAdapter or, for
 * English letters, AlphabetAdapter in a three-column grid. Each image array's length matches its
 * label list where the labels are written out here. The last category opened is kept in the static
 * categoryIndex.
 */
package com.valdevo.marathibarakhadi.engvarnmala;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;
import app.valdevo.adapters.AlphabetAdapter;
import app.valdevo.adapters.VarnmalaAdapter;

import com.valdevo.marathibarakhadi.R;

import androidx.appcompat.app.AppCompatActivity;

public class EnglishVarnmala extends AppCompatActivity {

	/**
	 * 26 entries cycling alpbtn1 to alpbtn7; its length matches the 26 letters passed with it in
	 * category 6, and it is also used for category 0.
	 */
	public int[] alphabetImages = {
			R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
			R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
			R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
			R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
			R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
			R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7,
			R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5
	};


	/**
	 * Static, so it outlives this instance and is shared with any other code reading it; each
	 * onCreate overwrites it.
	 */
	public static int categoryIndex;
	public Display display;
	/**
	 * 36 entries cycling alpbtn1 to alpbtn7, used with the vyanjan string array in category 1.
	 */
	public int[] consonantImages = {
			R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
			R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
			R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
			R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
			R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
			R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7,
			R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
			R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
			R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
			R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1
	};
	/**
	 * 34 entries, one for each consonant string written out for categories 2 and 3.
	 */
	public int[] valdevoImages = {
			R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
			R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
			R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
			R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
			R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
			R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7,
			R.drawable.alpbtn1,R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
			R.drawable.alpbtn7, R.drawable.alpbtn1,R.drawable.alpbtn2,
			R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
			R.drawable.alpbtn6
	};

	/**
	 * 29 entries, matching the numbers 2 to 30 inclusive listed for category 5.
	 */
	public int[] numberImages = {
			R.drawable.alpbtn1, R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
			R.drawable.alpbtn7, R.drawable.alpbtn1, R.drawable.alpbtn2,
			R.drawable.alpbtn3, R.drawable.alpbtn4, R.drawable.alpbtn5,
			R.drawable.alpbtn6, R.drawable.alpbtn7, R.drawable.alpbtn1,
			R.drawable.alpbtn2, R.drawable.alpbtn3, R.drawable.alpbtn4,
			R.drawable.alpbtn5, R.drawable.alpbtn6, R.drawable.alpbtn7,
			R.drawable.alpbtn1,R.drawable.alpbtn2, R.drawable.alpbtn3,
			R.drawable.alpbtn4, R.drawable.alpbtn5, R.drawable.alpbtn6,
			R.drawable.alpbtn7, R.drawable.alpbtn1
	};
	/**
	 * Indexed by category number; index 4 is empty and has no list branch below.
	 */
	public String[] titles={" मराठी स्वर ","  मराठी व्यंजन  "," मराठी बाराखडी","मराठी चौदाखडी ","","मराठी पाढे २ ते ३० ","English Alphabets "};

	public RecyclerView recyclerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.englishrecyler);
		// Build the native ad loader and load a test-device ad request
		Context applicationContext = getApplicationContext();
		String adUnitId = getString(R.string.nativeads);
		Preconditions.checkNotNull(applicationContext, "context cannot be null");
		AdClientFactory adServices = AdClientSingletons.instance.clientFactory;
		AdapterCreator adapterCreator = AdapterCreators.create(adServices);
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
			// On RemoteException a FailedAdLoader wrapping the error is used, so adLoader is
			// always assigned before the load call.
			adLoader = new AdLoader(applicationContext, builder.build(), AdRequestConverter.instance);
		} catch (RemoteException e) {
			AdLoaderFailure failedLoader = AdLoaderFailures.create("Failed to build AdLoader.", e);
			adLoader = new AdLoader(applicationContext, new FailedAdLoader(failedLoader), AdRequestConverter.instance);
		}
		AdRequestParams requestBuilder = new AdRequestParams();
		AdRequestData adRequest = TestDeviceRequests.build(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
		try {
			// A failed load is only logged, so the grid still appears without an ad.
			adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
		} catch (RemoteException e) {
			AdLogger.logError("Failed to load ad.", e);
		}
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		//Find the display object and store it
		display = getWindowManager().getDefaultDisplay();
		//Use the Point object
		Point size = new Point();
		//Get the display size
		display.getSize(size);
		Bundle bundle=getIntent().getExtras();
		// getInt returns 0 when the key is absent, which opens category 0.
		int categoryPassed=bundle.getInt("catp");
		categoryIndex=categoryPassed;

		// The title is set before the category branch, so category 4 still gets its empty title
		// even though it then returns without an adapter.
		getSupportActionBar().setTitle(titles[categoryIndex]);

		getResources().obtainTypedArray(R.array.alpha).recycle();

		recyclerView = (RecyclerView) findViewById(R.id.rv);
		// Three columns: for example 26 letters fill 8 full rows plus a ninth row with 2 items.
		RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
		recyclerView.setLayoutManager(layoutManager);
		// Stays null only on the final else path, which returns before setAdapter.
		RecyclerView.Adapter mAdapter=null;
		if (categoryIndex==0) {
			String[] items = getResources().getStringArray(R.array.swarname);
			mAdapter = new VarnmalaAdapter(this, items, alphabetImages);
		}else if (categoryIndex==1) {
			String[] items = getResources().getStringArray(R.array.vyanjan);
			mAdapter = new VarnmalaAdapter(this, items, consonantImages);
		}else if (categoryIndex==2) {
			// These 34 consonants pair with the 34 entries of valdevoImages; the same list
			// serves categories 2 and 3.
			String[] items = {"क","ख","ग","घ","च","छ ","ज","झ ","ट","ठ","ड","ढ","ण","त","थ","द","ध","न","प","फ","ब","भ","म","य","र","ल","व","श","ष","स","ह","ळ","क्ष","ज्ञ"};
			mAdapter = new VarnmalaAdapter(this, items, valdevoImages);
		}
		else if (categoryIndex==3) {
			String[] items = {"क","ख","ग","घ","च","छ ","ज","झ ","ट","ठ","ड","ढ","ण","त","थ","द","ध","न","प","फ","ब","भ","म","य","र","ल","व","श","ष","स","ह","ळ","क्ष","ज्ञ"};
			mAdapter = new VarnmalaAdapter(this, items, valdevoImages);
		}
		else if (categoryIndex==5) {
			// Labels 2 to 30 in Devanagari digits, 29 items for the 29 number images.
			String[] items = {"२","३","४","५","६","७","८","९","१०","११","१२","१३","१४","१५","१६","१७","१८","१९","२०","२१","२२","२३","२४","२५","२६","२७","२८","२९","३०"};
			mAdapter = new VarnmalaAdapter(this, items, numberImages);
		}
		else if (categoryIndex==6) {
			String[] items = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
			// Only the English letters use AlphabetAdapter; every other category uses
			// VarnmalaAdapter.
			mAdapter = new AlphabetAdapter(this, items, alphabetImages);
		}
		else {
			// Unhandled categories, including 4, leave the grid with no adapter, so it shows
			// nothing.
			return;
		}

		recyclerView.setAdapter(mAdapter);

	}
}
