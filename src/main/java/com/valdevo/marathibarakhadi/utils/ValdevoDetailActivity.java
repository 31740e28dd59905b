/*
 * Sets up a full-screen detail screen that requests a native ad and then fills an infinitely
 * cycling pager with word pairs read from a local database. The ad path runs in a fixed order: a
 * loader builder is created on a task, the native listener is added, the ad listener is set, the
 * loader is built and the ad is requested, and each remote call falls back to logging or to a
 * failed loader on RemoteException. The intent's "grid" value picks which pair of database queries
 * supplies the pager's two word lists, and "position" is the argument to those queries.
 */
package com.valdevo.marathibarakhadi.utils;

import app.valdevo.adapters.DetailPagerAdapter;

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;

import adbinding.AdLoaderFailures;
import adbinding.AdapterCreators;
import adbinding.TestDeviceRequests;

import adsinternal.AdClientFactory;
import adsinternal.AdClientSingletons;
import adsinternal.AdListenerAdapter;
import adsinternal.AdLoaderBuilderService;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdRequestConverter;
import adsinternal.AdapterCreator;
import adsinternal.NativeAdListenerAdapter;
import adsinternal.AdRequestData;
import adsinternal.AdRequestParams;
import adsinternal.AdLoaderFailure;
import adsinternal.FailedAdLoader;

import adslogging.AdLogger;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;

import base.BaseActivity;

import com.valdevo.marathibarakhadi.R;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.gigamole.infinitecycleviewpager.OnInfiniteCyclePageTransformListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.WordDatabase;

import java.util.ArrayList;

public class ValdevoDetailActivity extends BaseActivity {
    /**
     * Static, so the grid type from the most recently created instance is visible to all instances
     * and to other classes.
     */
    public static int gridType;
    /**
     * Read from the "position" extra and passed unchanged to the database queries that select the
     * words.
     */
    public int position;
    /**
     * The first word list shown by the pager, kept together with the helper that produced it.
     */
    public ArrayList<String> items;
    public WordDatabase dbHelper;
    public HorizontalInfiniteCycleViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set in both value and mask, so only that window flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before findViewById below, or the pager lookup finds no view.
        setContentView(R.layout.viewdeatils);
        /*Googel ADS*/
        Context applicationContext = getApplicationContext();
        String adUnitId = getString(R.string.nativeads);
        // Throws at once if the application context is null, before any ad objects are made.
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        AdClientFactory clientFactory = AdClientSingletons.instance.clientFactory;
        AdapterCreator adapterCreator = AdapterCreators.create(clientFactory);
        // The builder is made on a task; every later call on it can throw RemoteException, so each
        // is wrapped and falls back to logging.
        AdLoaderBuilderService builderService = new AdLoaderBuilderTask(clientFactory, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);
        // The renderer is given this activity so it can show the ad once one arrives.
        EnglishNativeAdRenderer nativeAdListener = new EnglishNativeAdRenderer(this);
        try {
            builderService.addNativeAdListener(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }
        // this first build's result is not kept
        try {
            builderService.build();
        } catch (RemoteException e) {
            AdLoaderFailure failure = AdLoaderFailures.create("Failed to build AdLoader.", e);
            new FailedAdLoader(failure);
        }
        // Receives load failures for this activity; it only takes effect through the adapter set
        // on the builder next.
        EnglishAdLoadFailedListener adListener = new EnglishAdLoadFailedListener(this);
        try {
            builderService.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // The loader is built only after the ad listener is set, so this second build carries
            // both listeners; on failure a FailedAdLoader keeps adLoader non-null.
            adLoader = new AdLoader(applicationContext, builderService.build(), AdRequestConverter.instance);
        } catch (RemoteException e) {
            AdLoaderFailure failure = AdLoaderFailures.create("Failed to build AdLoader.", e);
            adLoader = new AdLoader(applicationContext, new FailedAdLoader(failure), AdRequestConverter.instance);
        }
        // The request data is built from these params together with their own testDevices
        // collection and the fixed identifier passed below.
        AdRequestParams requestBuilder = new AdRequestParams();
        AdRequestData requestData = TestDeviceRequests.build(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            // The request is converted with the loader's own context and converter, so this works
            // for both the built loader and the FailedAdLoader fallback.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestData));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so a missing "grid" gives 0, which matches
        // neither branch and leaves the pager without an adapter.
        position = bundle.getInt("position");
        gridType = bundle.getInt("grid");
        viewPager = findViewById(R.id.hicvp);
        // For example, grid=2 with position=5 loads getGridTwoWords(5) and
        // getGridTwoSecondWords(5); grid=3 uses the grid-three queries with the same position.
        if (gridType == 2) {
            dbHelper = new WordDatabase(this);
            items = dbHelper.getGridTwoWords(position);
            ArrayList<String> secondWords = dbHelper.getGridTwoSecondWords(position);
            // The adapter receives both lists, the main words and the second words, for the same
            // position.
            DetailPagerAdapter adapter = new DetailPagerAdapter(this, items, secondWords);
            viewPager.setAdapter(adapter);
            // Each load starts the pager on its first item instead of restoring an earlier page.
            viewPager.setCurrentItem(0);
        } else if (gridType == 3) {
            dbHelper = new WordDatabase(this);
            items = dbHelper.getGridThreeWords(position);
            ArrayList<String> secondWords = dbHelper.getGridThreeSecondWords(position);
            DetailPagerAdapter adapter = new DetailPagerAdapter(this, items, secondWords);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        }
        // Registered after both branches, so the listener is attached whatever the grid type, even
        // when no adapter was set.
        viewPager.setOnInfiniteCyclePageTransformListener(new OnInfiniteCyclePageTransformListener() {
            @Override
            public void onPreTransform(View page, float position) {
                viewPager.getRealItem();
            }

            @Override
            public void onPostTransform(View page, float position) {
                viewPager.getRealItem();
            }
        });
    }
}
