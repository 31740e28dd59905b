/*
 * Shows the menu for one of four arithmetic modes: the mode number read from the launching intent
 * picks five Marathi range labels, which a vertical RecyclerView shows with five button images.
 * Before that, onCreate goes fullscreen, builds a native ad loader through a builder service,
 * attaches a renderer for loaded ads and a failure listener, and sends one request for a test
 * device. Each ad step catches RemoteException and logs it, so the menu is still built when the ad
 * path fails.
 */
package com.valdevo.marathibarakhadi.math;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.common.internal.Preconditions;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;
import app.quiz.ui.MenuGridAdapter;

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

public class AddSubDivActivity extends AppCompatActivity {
    /**
     * Static, so the mode is held at class level and replaced each time an instance is created.
     */
    public static int selectedMode ;

    public RecyclerView recyclerView;
    /**
     * Five labels, one per range row; chosen from selectedMode below and given to the adapter with
     * the five images.
     */
    public String[] answerOptions;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.englishrecyler);



        //These are the images, it has 5 images in it
        int[] myntra = {
                R.drawable.btn1,
                R.drawable.btn2,
                R.drawable.btn3,
                R.drawable.btn4,
                R.drawable.btn5};
        Context context1 =  getApplicationContext();
        // Throws NullPointerException with this message if the application context is null, which
        // ends onCreate before any ad or list setup.
        Preconditions.checkNotNull(context1, "context cannot be null");
        AdClientFactory adClient = AdClientSingletons.instance.clientFactory;
        String nativeads = getString(R.string.nativeads);
        AdapterCreator adapterCreator = AdapterCreators.create(adClient);
        // The builder service is made from the shared client factory, the application context, the
        // ad unit id in R.string.nativeads and the adapter creator; every later listener and build
        // call goes through this one service.
        AdLoaderBuilderService loaderBuilder = new AdLoaderBuilderTask(adClient, context1, nativeads, adapterCreator).execute(context1, false);
       EnglishNativeAdRenderer binder =  new EnglishNativeAdRenderer(this);

        try {
            // Native ads that load are passed to a renderer bound to this activity; if attaching
            // fails, the warning is logged and setup carries on.
            loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(binder));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.build();
        } catch (RemoteException e) {
            AdLoaderFailure error = AdLoaderFailures.create("Failed to build AdLoader.", e);
            new FailedAdLoader(error);
        }

        EnglishAdLoadFailedListener listener = new EnglishAdLoadFailedListener(this);
        try {
            // Both listeners are set on the builder before the build below, so the AdLoader
            // created from it carries them.
            loaderBuilder.setAdListener(new AdListenerAdapter(listener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {

            // If build throws, a FailedAdLoader holding the error takes its place, so adLoader is
            // assigned on both paths, as Java requires before its use in loadAd.
            adLoader = new AdLoader(context1,
                    loaderBuilder.build(), AdRequestConverter.instance);

        } catch (RemoteException e) {
            AdLoaderFailure error = AdLoaderFailures.create("Failed to build AdLoader.", e);

                    adLoader = new AdLoader(context1,
                            new FailedAdLoader(error), AdRequestConverter.instance);
        }

        // Ad request with a test device id
        String test = "B3EEABB8EE11C2BE770B684D95219ECB";
        AdRequestParams requestBuilder = new AdRequestParams();
        // The request parameters get the test device id added before the request data is built.
        AdRequestData adRequest = TestDeviceRequests.build(requestBuilder.testDevices, test, requestBuilder);
        try {
            // The request is converted with the loader's own context and passed to its service; a
            // RemoteException is only logged, and the list below is still set up.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }

        recyclerView = (RecyclerView) findViewById(R.id.rv);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        Bundle bn = getIntent().getExtras();

       // Bundle.getInt returns 0 when "mathgrid" is absent, and 0 matches none of the four
       // branches.
       selectedMode= bn.getInt("mathgrid");

       try{
           // Modes 1 to 4 give labels for addition, subtraction, multiplication and division, each
           // holding the operation name, a newline and a range in Devanagari digits, in five
           // ranges of twenty from 1 to 100; any other value leaves answerOptions unchanged, null
           // on first creation.
           if(selectedMode ==1) answerOptions= new String[]{"बेरीज  \n १ - २०", "बेरीज  \n  २१ - ४०", "बेरीज \n  ४१ - ६०", "बेरीज \n  ६१ - ८०", "बेरीज \n  ८१ - १०० "};
           else if(selectedMode ==2) answerOptions= new String[]{"वजाबाकी   \n  १ - २०", "वजाबाकी  \n  २१ - ४०", "वजाबाकी  \n  ४१ - ६०", "वजाबाकी  \n   ६१ - ८०", "वजाबाकी  \n   ८१ - १०० "};
           else if(selectedMode ==3) answerOptions= new String[]{"गुणाकार  \n   १ - २०", "गुणाकार  \n    २१ - ४०", "गुणाकार  \n    ४१ -६०", "गुणाकार  \n    ६१ - ८०", "गुणाकार  \n    ८१ -१०० "};
           else if(selectedMode ==4) answerOptions= new String[]{"भागाकार   \n  १- २०", "भागाकार   \n   २१ - ४०", "भागाकार   \n  ४१ - ६०", "भागाकार   \n  ६१ - ८०", "भागाकार   \n  ८१ - १०० "};


        }
       catch (Exception ex){

       }


        // Both arrays have five entries; the adapter gets the application context rather than the
        // activity.
        MenuGridAdapter adapter = new MenuGridAdapter(getApplicationContext(), answerOptions, myntra);
        recyclerView.setAdapter(adapter);




    }
}
