package com.valdevo.marathibarakhadi.utils;

import app.valdevo.adapters.DetailPagerAdapter;

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;

import adshelpers.AdapterHelper;
import adshelpers.ErrorHelper;
import adshelpers.RequestHelper;

import adsinternal.AdClientFactory;
import adsinternal.AdClientSingletons;
import adsinternal.AdListenerAdapter;
import adsinternal.AdLoaderBuilderService;
import adsinternal.AdLoaderBuilderTask;
import adsinternal.AdRequestConverter;
import adsinternal.AdapterCreator;
import adsinternal.NativeAdListenerAdapter;
import adsinternal.RequestData;
import adsinternal.RequestDataBuilder;
import adsinternal.StubAdLoader;
import adsinternal.StubAdLoaderWrapper;

import adsloader.AdLoadController;

import adslogging.AdLogger;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import base.BaseActivity;

import com.valdevo.marathibarakhadi.R;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.android.gms.common.internal.Preconditions;

import cyclepager.PageTransformListener;

import app.ads.WordDatabase;

import java.util.ArrayList;

public class ValdevoDetailActivity extends BaseActivity {
    public static int gridType;
    public int position;
    public ArrayList<String> items;
    public WordDatabase dbHelper;
    public HorizontalInfiniteCycleViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flag 1024 is set in both value and mask, so only that window flag changes.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.viewdeatils);
        /*Googel ADS*/
        Context applicationContext = getApplicationContext();
        String adUnitId = getString(R.string.nativeads);
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        AdClientFactory clientFactory = AdClientSingletons.instance.clientFactory;
        AdapterCreator adapterCreator = AdapterHelper.createAdapterCreator(clientFactory);
        // The builder is made on a task and cast to the service type; every later call on it can
        // throw RemoteException, so each is wrapped and falls back to logging.
        AdLoaderBuilderService builderService = (AdLoaderBuilderService) new AdLoaderBuilderTask(clientFactory, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);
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
            StubAdLoader stubLoader = ErrorHelper.logAndCreateStub("Failed to build AdLoader.", e);
            new StubAdLoaderWrapper(stubLoader);
        }
        EnglishAdLoadFailedListener adListener = new EnglishAdLoadFailedListener(this);
        try {
            builderService.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to set AdListener.", e);
        }
        AdLoadController adLoader;
        try {
            // The loader is built only after the ad listener is set, so this second build carries
            // both listeners; on failure a stub loader keeps the controller non-null.
            adLoader = new AdLoadController(applicationContext, builderService.build(), AdRequestConverter.instance);
        } catch (RemoteException e) {
            StubAdLoader stubLoader = ErrorHelper.logAndCreateStub("Failed to build AdLoader.", e);
            adLoader = new AdLoadController(applicationContext, new StubAdLoaderWrapper(stubLoader), AdRequestConverter.instance);
        }
        RequestDataBuilder requestBuilder = new RequestDataBuilder();
        // Registers one test device id on the request, so that device is served test ads.
        RequestData requestData = RequestHelper.addTestDevice(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            // A failed load is only logged; the screen still opens without an ad.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, requestData));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
        // Expects "position" and "grid" extras; a missing extras bundle throws here.
        Bundle bundle = getIntent().getExtras();
        position = bundle.getInt("position");
        gridType = bundle.getInt("grid");
        viewPager = findViewById(R.id.hicvp);
        // Only grid types 2 and 3 fill the pager; any other value leaves it without an adapter.
        if (gridType == 2) {
            dbHelper = new WordDatabase(this);
            items = dbHelper.getGridTwoWords(position);
            ArrayList<String> secondWords = dbHelper.getGridTwoSecondWords(position);
            DetailPagerAdapter adapter = new DetailPagerAdapter(this, items, secondWords);
            viewPager.setAdapter(adapter);
            // Each grid starts on the first word regardless of the position passed in, which
            // selects the word set instead.
            viewPager.setCurrentItem(0);
        } else if (gridType == 3) {
            dbHelper = new WordDatabase(this);
            items = dbHelper.getGridThreeWords(position);
            ArrayList<String> secondWords = dbHelper.getGridThreeSecondWords(position);
            DetailPagerAdapter adapter = new DetailPagerAdapter(this, items, secondWords);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        }
        viewPager.setOnInfiniteCyclePageTransformListener(new PageTransformListener() {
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
