/*
 * Runs a matching round for one category: each row shows a left item and a right item, and the two
 * columns are shuffled independently. onCreate reads the category arrays from the intent extras,
 * pairs them by index into ValueHolder objects, and splits them into pages of five. It then fills
 * the rows for the page at currentLevel through setupRound and lays a MatchLineView over the
 * board. The views, pairs and pages live in static fields so the static setupRound can reach them,
 * which means setupRound works only after onCreate has assigned them. A banner ad and stored
 * like/dislike counts are loaded as well.
 */
package com.valdevo.marathibarakhadi.game;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.matchgame.MatchLineView;
import app.matchgame.ValueHolder;

import base.BaseActivity;

import util.DisplayMetricsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ActivityMatch extends BaseActivity {

    /**
     * All pairs in input order; each page is a subList view of this list, so it must not be
     * structurally changed once pages are built.
     */
    public static ArrayList<ValueHolder> pairs;
    public static ArrayList<List<ValueHolder>> pages;

    public static RelativeLayout matchLayout;
    public static RelativeLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5;
    public static Button leftButton1, leftButton2, leftButton3, leftButton4, leftButton5, rightButton1, rightButton2, rightButton3, rightButton4, rightButton5;
    public static TextView rightText1, rightText2, rightText3, rightText4, rightText5;
    public static TextView likeText, dislikeText, titleText;
    public static ImageView rateLevelImage;
    /**
     * Index of the page to show; static, so it keeps its value across launches of this screen
     * within the same process.
     */
    public static int currentLevel = 0;

    public static String[] imageTitles;
    public static int[] rightImages, leftImages;

    /**
     * Builds two separate random permutations of 0..n-1, one for each column. Row i's left button
     * shows pair numberMixers[i] and its right button shows pair mixers[i]. For a page holding
     * pairs A, B, C with numberMixers [2,0,1] and mixers [1,2,0], row 0 shows C on the left and B
     * on the right. The title goes into each button's text, and the row's answer text is cleared.
     * Rows with an index at or above the page size are not touched by the loop.
     */
    public static void setupRound(int level) {

        // An out-of-range level throws here, before the try block.
        final int shapeRows = pages.get(level).size();
        Integer[] numberMixers = new Integer[shapeRows];
        try {
            // Left and right columns are shuffled independently
            for (int j = 0; j < numberMixers.length; j++) {
                numberMixers[j] = j;
            }
            // Arrays.asList writes through to the array, so shuffling the list reorders
            // numberMixers itself.
            Collections.shuffle(Arrays.asList(numberMixers));

            final int numRows = pages.get(level).size();
            final Integer[] mixers = new Integer[numRows];
            for (int j = 0; j < mixers.length; j++) {
                mixers[j] = j;
            }
            Collections.shuffle(Arrays.asList(mixers));

            for (int i = 0; i < pages.get(level).size(); i++) {
                List<ValueHolder> correctPairs = pages.get(level);
                if (i == 0) {
                    leftButton1.setBackgroundResource(correctPairs.get(numberMixers[i]).leftImage);
                    leftButton1.setText(correctPairs.get(numberMixers[i]).title);
                    rightButton1.setBackgroundResource(correctPairs.get(mixers[i]).rightImage);
                    rightButton1.setText(correctPairs.get(mixers[i]).title);
                    rightText1.setText(null);
                }
                if (i == 1) {
                    leftButton2.setBackgroundResource(correctPairs.get(numberMixers[i]).leftImage);
                    leftButton2.setText(correctPairs.get(numberMixers[i]).title);
                    rightButton2.setBackgroundResource(correctPairs.get(mixers[i]).rightImage);
                    rightButton2.setText(correctPairs.get(mixers[i]).title);
                    rightText2.setText(null);
                }
                if (i == 2) {
                    leftButton3.setBackgroundResource(correctPairs.get(numberMixers[i]).leftImage);
                    leftButton3.setText(correctPairs.get(numberMixers[i]).title);
                    rightButton3.setBackgroundResource(correctPairs.get(mixers[i]).rightImage);
                    rightButton3.setText(correctPairs.get(mixers[i]).title);
                    rightText3.setText(null);
                }
                if (i == 3) {
                    leftButton4.setBackgroundResource(correctPairs.get(numberMixers[i]).leftImage);
                    leftButton4.setText(correctPairs.get(numberMixers[i]).title);
                    rightButton4.setBackgroundResource(correctPairs.get(mixers[i]).rightImage);
                    rightButton4.setText(correctPairs.get(mixers[i]).title);
                    rightText4.setText(null);
                }
                if (i == 4) {
                    leftButton5.setBackgroundResource(correctPairs.get(numberMixers[i]).leftImage);
                    leftButton5.setText(correctPairs.get(numberMixers[i]).title);
                    rightButton5.setBackgroundResource(correctPairs.get(mixers[i]).rightImage);
                    rightButton5.setText(correctPairs.get(mixers[i]).title);
                    rightText5.setText(null);
                }
            }
        } catch (Exception e) {

        }
    }

        @Override
        public void onBackPressed() {
            finish();
            super.onBackPressed();
        }

    /**
     * Created in onCreate and released in onDestroy.
     */
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Preferences file "LikeDislike", read only for the counts shown at the top.
     */
    public SharedPreferences likeDislikePrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_match);

        matchLayout = (RelativeLayout) findViewById(R.id.mrelative);
        rowLayout1 = (RelativeLayout) findViewById(R.id.rrel1);
        rowLayout2 = (RelativeLayout) findViewById(R.id.rrel2);
        rowLayout3 = (RelativeLayout) findViewById(R.id.rrel3);
        rowLayout4 = (RelativeLayout) findViewById(R.id.rrel4);
        rowLayout5 = (RelativeLayout) findViewById(R.id.rrel5);

        leftButton1 = (Button) findViewById(R.id.leftimg1);
        leftButton2 = (Button) findViewById(R.id.leftimg2);
        leftButton3 = (Button) findViewById(R.id.leftimg3);
        leftButton4 = (Button) findViewById(R.id.leftimg4);
        leftButton5 = (Button) findViewById(R.id.leftimg5);

        rightButton1 = (Button) findViewById(R.id.rightimg1);
        rightButton2 = (Button) findViewById(R.id.rightimg2);
        rightButton3 = (Button) findViewById(R.id.rightimg3);
        rightButton4 = (Button) findViewById(R.id.rightimg4);
        rightButton5 = (Button) findViewById(R.id.rightimg5);

        rightText1 = (TextView) findViewById(R.id.righttxt1);
        rightText2 = (TextView) findViewById(R.id.righttxt2);
        rightText3 = (TextView) findViewById(R.id.righttxt3);
        rightText4 = (TextView) findViewById(R.id.righttxt4);
        rightText5 = (TextView) findViewById(R.id.righttxt5);

        likeText = (TextView) findViewById(R.id.txtlike);
        dislikeText = (TextView) findViewById(R.id.txtdislike);
        titleText = (TextView) findViewById(R.id.txttitle);

        rateLevelImage = (ImageView) findViewById(R.id.rate_level);

        //Load the Ad banner.
        adContainer = (FrameLayout) findViewById(R.id.adView_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));

        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner width in dp is the screen width in pixels divided by density, for example
        // 1080 px at 2.625 gives 411 dp. The adaptive size must be set before loadAd is called.
        DisplayMetrics displayMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

        likeDislikePrefs = getSharedPreferences("LikeDislike", MODE_PRIVATE);
        // The int is turned into a String because setText(int) would treat it as a resource id; a
        // missing key shows 0.
        likeText.setText("" + likeDislikePrefs.getInt("LIKE", 0));
        dislikeText.setText("" + likeDislikePrefs.getInt("DISLIKE", 0));

        // The extras must be present, as they are when ActivityLevel starts this screen; null
        // extras would throw at the next line.
        final Bundle bundle = getIntent().getExtras();

        titleText.setText(bundle.getString("Title"));
        imageTitles = bundle.getStringArray("ImgTitle");
        bundle.getStringArray("Speech");
        rightImages = bundle.getIntArray("RightImage");
        leftImages = bundle.getIntArray("LeftImage");
        pairs = new ArrayList<>();
        pages = new ArrayList<>();

        // The titles array decides how many pairs are built, so both image arrays must be at least
        // that long.
        for (int i = 0; i < imageTitles.length; i++) {
            ValueHolder pair = new ValueHolder();
            pair.leftImage = leftImages[i];
            pair.rightImage = rightImages[i];
            pair.title = imageTitles[i];
            pairs.add(pair);
        }
        // Split the pairs into pages of five rows each
        final int pageSize = 5;
        // Twelve pairs give the subLists [0,5), [5,10) and [10,12): three pages holding 5, 5 and 2
        // rows. The capacity passed in (12/5 = 2) is only a hint, and the list grows as needed.
        ArrayList<List<ValueHolder>> values = new ArrayList<List<ValueHolder>>(pairs.size() / pageSize);

        for (int i = 0; i < pairs.size(); i += pageSize) {
            int end = i + pageSize;
            values.add(pairs.subList(i, end >= pairs.size() ? pairs.size() : end));
        }
        pages = values;
        // Runs only after pages and every row view are assigned, because setupRound reads them
        // through the static fields.
        setupRound(currentLevel);

        MatchLineView lineView = new MatchLineView(ActivityMatch.this, matchLayout);
        // Added as the last child of matchLayout, so it is drawn above the rows.
        matchLayout.addView(lineView);

    }

    @Override
    public void onDestroy() {
        // The banner is released with the screen.
        adView.destroy();
        // This assumes onCreate completed, because adView is created there.
        super.onDestroy();
    }

}
