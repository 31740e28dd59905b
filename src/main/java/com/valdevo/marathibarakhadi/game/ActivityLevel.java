/*
 * Shows the category menu and, when a category is picked, starts ActivityMatch with that
 * category's data. onCreate switches to fullscreen, inflates the layout, looks up the five
 * buttons, labels and styles them, and starts a native-ad request. It also creates the
 * LevelContent data source and reads a saved boolean from preferences into a static field.
 * btnClick matches the clicked view's id to a category and copies that category's arrays from
 * levelData into a Bundle under the keys ActivityMatch reads.
 */
package com.valdevo.marathibarakhadi.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.matchgame.LevelContent;

import base.BaseActivity;

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;

public class ActivityLevel extends BaseActivity {

    /**
     * Assigned in onCreate from the layout, so they are null until onCreate has run.
     */
    public Button varnmalaButton, alphabetsButton, numbersButton, shapesButton, colorsButton;

    /**
     * btnClick reads its arrays, so a click before onCreate finishes would fail on null.
     */
    public LevelContent levelData;

    /**
     * Static, so the value outlives this activity instance and is refreshed on each onCreate.
     */
    public static boolean hasSavedName;
    public static SharedPreferences sharedPreferences ;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView so the layout is laid out without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_level);

        // Lookups only work after setContentView; an id missing from activity_level yields null,
        // and the setText calls below would then throw.
        alphabetsButton = (Button) findViewById(R.id.alphabets);
        numbersButton = (Button) findViewById(R.id.numbers);
        shapesButton = (Button) findViewById(R.id.shapes);
        colorsButton = (Button) findViewById(R.id.colors);
        varnmalaButton = (Button) findViewById(R.id.varnmala);

        final AdLoader.Builder builder = new AdLoader.Builder(
                getApplicationContext(), getString(R.string.nativeads)
        );
        builder.forUnifiedNativeAd(new EnglishNativeAdRenderer(this)).build();
        builder.withAdListener(new EnglishAdLoadFailedListener(this));
        // The built loader carries the native-ad renderer and the failure listener; loadAd sends
        // one request with default targeting.
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());


        levelData = new LevelContent();

        // Preferences file "MyPref" in private mode, shared through the static field.
        sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        sharedPreferences.edit();

        // Labels set here replace any text the layout defines for these buttons.
        varnmalaButton.setText("मराठी वर्णमाला");
        alphabetsButton.setText("Alphabets");
        numbersButton.setText("Numbers");
        shapesButton.setText("Shapes");
        colorsButton.setText("Colors");

        // Setting Text Color of button
        varnmalaButton.setTextColor(Color.parseColor("#FFFFFF"));
        alphabetsButton.setTextColor(Color.parseColor("#FFFFFF"));
        numbersButton.setTextColor(Color.parseColor("#FFFFFF"));
        shapesButton.setTextColor(Color.parseColor("#FFFFFF"));
        colorsButton.setTextColor(Color.parseColor("#FFFFFF"));

        //Setting Size to buttons
        alphabetsButton.setTextSize(30);
        varnmalaButton.setTextSize(30);
        // A null typeface with BOLD uses the default family in bold, so only the first category
        // stands out.
        varnmalaButton.setTypeface(null, Typeface.BOLD);
        numbersButton.setTextSize(30);
        shapesButton.setTextSize(30);
        colorsButton.setTextSize(30);

        // Reads false when "key_name" has never been stored.
        hasSavedName = sharedPreferences.getBoolean("key_name", false);
    }

    /**
     * The five branches differ only in the title and the LevelContent arrays they pass; an id
     * matching none of them does nothing. ActivityMatch indexes both image arrays by each title's
     * position, so each category's image arrays must be at least as long as its titles and in the
     * same order.
     */
    public void btnClick(View view) {
        Bundle bundle;
        Intent intent;
        if (view.getId() == R.id.alphabets) {
            bundle = new Bundle();
            bundle.putString("Title", "Learn Alphabets");
            bundle.putStringArray("ImgTitle", levelData.alphabetTitles);
            bundle.putStringArray("Speech", levelData.alphabetSpeech);
            bundle.putIntArray("RightImage", levelData.alphabetRightImages);
            bundle.putIntArray("LeftImage", levelData.alphabetLeftImages);
            // startActivity is called on this activity, so the new screen joins the current task
            // even though the intent is built from the application context.
            intent = new Intent(getApplicationContext(), ActivityMatch.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.numbers) {
            bundle = new Bundle();
            bundle.putString("Title", "Learn Numbers");
            bundle.putStringArray("ImgTitle", levelData.numberTitles);
            // Every branch except alphabets passes the title array again as the Speech entry.
            bundle.putStringArray("Speech", levelData.numberTitles);
            bundle.putIntArray("RightImage", levelData.numberRightImages);
            bundle.putIntArray("LeftImage", levelData.numberLeftImages);
            intent = new Intent(getApplicationContext(), ActivityMatch.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.shapes) {
            bundle = new Bundle();
            bundle.putString("Title", "Learn Shapes");
            bundle.putStringArray("ImgTitle", levelData.shapeTitles);
            bundle.putStringArray("Speech", levelData.shapeTitles);
            bundle.putIntArray("RightImage", levelData.shapeRightImages);
            bundle.putIntArray("LeftImage", levelData.shapeLeftImages);
            intent = new Intent(getApplicationContext(), ActivityMatch.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.colors) {
            bundle = new Bundle();
            bundle.putString("Title", "Learn Colors");
            bundle.putStringArray("ImgTitle", levelData.colorTitles);
            bundle.putStringArray("Speech", levelData.colorTitles);
            bundle.putIntArray("RightImage", levelData.colorRightImages);
            bundle.putIntArray("LeftImage", levelData.colorLeftImages);
            intent = new Intent(getApplicationContext(), ActivityMatch.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (view.getId() == R.id.varnmala) {
            bundle = new Bundle();
            bundle.putString("Title", "Learn Varnmala");
            bundle.putStringArray("ImgTitle", levelData.varnmalaTitles);
            bundle.putStringArray("Speech", levelData.varnmalaTitles);
            bundle.putIntArray("RightImage", levelData.varnmalaRightImages);
            bundle.putIntArray("LeftImage", levelData.varnmalaLeftImages);
            intent = new Intent(getApplicationContext(), ActivityMatch.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }



}
