/*
 * Shows a full-screen, cycling pager of cards for one category chosen by the launching intent,
 * plays a sound clip for each picture card as it comes into view, and fills an ad slot with a
 * native ad. onCreate reads the "position" and "grid" extras. Grids 2 and 3 load two word lists
 * from WordDatabase, while the picture grids pair a drawable array with a raw audio array in the
 * same order. The pager's transform listener indexes audioIds by the pager's real item and keeps a
 * single MediaPlayer, which onDestroy releases. loadNativeAd builds a loader through the ad helper
 * classes; when an ad arrives, populateUnifiedNativeAdView binds its assets into a freshly
 * inflated NativeAdView, which replaces whatever the placeholder held.
 */
package com.valdevo.marathibarakhadi.utils;

import app.valdevo.adapters.DetailPagerAdapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;
import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.gigamole.infinitecycleviewpager.OnInfiniteCyclePageTransformListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;

import base.BaseActivity;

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
import adsinternal.NativeAdImpl;

import adsinternal.NativeAdListenerAdapter;
import adslogging.AdLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import app.ads.WordDatabase;

import adbinding.AdLoaderFailures;
import adbinding.AdapterCreators;
import adbinding.AdvertiserBinder;
import adbinding.AssetViews;
import adbinding.BodyViews;
import adbinding.CallToActionViews;
import adbinding.HeadlineBinder;
import adbinding.IconBinder;
import adbinding.PriceViews;
import adbinding.RatingBinder;
import adbinding.StoreViews;
import adbinding.TestDeviceRequests;

/**
 * Its fields are public and are read by the anonymous pager listener in onCreate, so that listener
 * sees the arrays and player that onCreate and earlier transforms left behind.
 */
public class AlphabetsDetailActivity extends BaseActivity {

    /**
     * Set in onCreate; the listener asks it for getRealItem to choose which clip to play.
     */
    public HorizontalInfiniteCycleViewPager viewPager;
    /**
     * Row index from the intent's "position" extra; for grids 2 and 3 it selects which words the
     * database returns. The listener's float parameter of the same name shadows this field inside
     * the callbacks.
     */
    public int position = 0;
    /**
     * Static, so every instance of this activity shares it, and it holds the value from the most
     * recent onCreate.
     */
    public static int gridType = 0;
    /**
     * Created only for grids 2 and 3; it stays null for the picture grids.
     */
    public WordDatabase dbHelper;
    /**
     * Word list for grids 2 and 3; the picture grids pass it to the adapter while it is still
     * null.
     */
    public ArrayList<String> texts = null;
    /**
     * Drawable ids in card order for the picture grids; null for grids 2, 3 and 26.
     */
    public Integer[] imageIds = null;
    /**
     * Raw clip ids indexed by the pager's real item. A null value means no sound, and that is how
     * grids 2, 3 and 26 and unknown grids keep the listener silent.
     */
    public int[] audioIds = null;
    /**
     * Holds at most one player; each new clip releases the previous player before replacing it.
     */
    public MediaPlayer mediaPlayer;
    /** The page whose clip mediaPlayer holds; -1 before the first. */
    public int playingItem = -1;


    /**
     * Builds the screen in one pass: window flags and layout, the ad request, the grid's data and
     * adapter, and finally the transform listener, which reads audioIds and playingItem each time
     * it runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window while the cards are shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.viewdeatils);
        // getExtras gives null when the intent carries no extras, so this screen needs a launching
        // intent that supplies both "position" and "grid". A key that is absent from present
        // extras reads as 0.
        Bundle bundl = getIntent().getExtras();
        position = bundl.getInt("position");
        // The ad is requested before the grid content is built; the ad view is placed later, when
        // the loaded callback in loadNativeAd runs.
        loadNativeAd();
        gridType = bundl.getInt("grid");
        viewPager = (HorizontalInfiniteCycleViewPager) findViewById(R.id.hicvp);
        // unknown grid types leave the pager without an adapter and do not reset its item
        boolean adapterSet = true;
        // Grids 2 and 3 fetch a main word list and a second word list for the chosen row. No clip
        // array is set on these paths, so audioIds stays null.
        if (gridType == 2) {
            dbHelper = new WordDatabase(this);
            texts = dbHelper.getGridTwoWords(position);
            // This second list goes to the adapter beside texts, in the adapter's other
            // constructor form, instead of an image array.
            ArrayList<String> child = dbHelper.getGridTwoSecondWords(position);
            // The pager shows as many pages as the adapter reports; word pages have no clips.
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, child));
        } else if (gridType == 3) {
            dbHelper = new WordDatabase(this);
            texts = dbHelper.getGridThreeWords(position);
            ArrayList<String> child = dbHelper.getGridThreeSecondWords(position);
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, child));
        } else if (gridType == 8) {
            // Day cards: seven pictures and seven clips in the same order, so when real item 0 is
            // current the listener plays days1.
            imageIds = new Integer[]{
                    R.drawable.day1, R.drawable.day2,
                    R.drawable.day3, R.drawable.day4,
                    R.drawable.day5, R.drawable.day6,
                    R.drawable.day7};

            audioIds = new int[]{

                    R.raw.days1, R.raw.days2,
                    R.raw.days3, R.raw.days4,
                    R.raw.days5, R.raw.days6,
                    R.raw.days7
            };
            // texts is still null on this path, so the adapter gets only the picture ids as
            // content.
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 9) {
            // Month cards: twelve pictures, matched by index to the twelve clips below, so real
            // items 0 to 11 each find a clip.
            imageIds = new Integer[]{
                    R.drawable.month1, R.drawable.month2,
                    R.drawable.month3, R.drawable.month4,
                    R.drawable.month5, R.drawable.month6,
                    R.drawable.month7, R.drawable.month8,
                    R.drawable.month9, R.drawable.month10,
                    R.drawable.month11, R.drawable.month12
            };
            audioIds = new int[]{

                    R.raw.months1, R.raw.months2,
                    R.raw.months3, R.raw.months4,
                    R.raw.months5, R.raw.months6,
                    R.raw.months7, R.raw.months8,
                    R.raw.months9, R.raw.months10,
                    R.raw.months11, R.raw.months12
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 11) {
            // Bird cards: fourteen pictures and fourteen clips, so real item 13 plays birds14.
            imageIds = new Integer[]{
                    R.drawable.bir1, R.drawable.bir2,
                    R.drawable.bir3, R.drawable.bir4,
                    R.drawable.bir5, R.drawable.bir6,
                    R.drawable.bir7, R.drawable.bir8,
                    R.drawable.bir9, R.drawable.bir10,
                    R.drawable.bir11, R.drawable.bir12,
                    R.drawable.bir13, R.drawable.bir14,};
            audioIds = new int[]{

                    R.raw.birds1, R.raw.birds2,
                    R.raw.birds3, R.raw.birds4,
                    R.raw.birds5, R.raw.birds6,
                    R.raw.birds7, R.raw.birds8,
                    R.raw.birds9, R.raw.birds10,
                    R.raw.birds11, R.raw.birds12,
                    R.raw.birds13, R.raw.birds14
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 12) {
            // Animal cards: twenty-three pictures and twenty-three clips. The real item runs from
            // 0 to 22, and each index reads the same slot in both arrays.
            imageIds = new Integer[]{
                    R.drawable.an1, R.drawable.an2,
                    R.drawable.an3, R.drawable.an4,
                    R.drawable.an5, R.drawable.an6,
                    R.drawable.an7, R.drawable.an8,
                    R.drawable.an9, R.drawable.an10,
                    R.drawable.an11, R.drawable.an12,
                    R.drawable.an13, R.drawable.an14,
                    R.drawable.an15, R.drawable.an16,
                    R.drawable.an17, R.drawable.an18,
                    R.drawable.an19, R.drawable.an20,
                    R.drawable.an21, R.drawable.an22,
                    R.drawable.an23
            };
            audioIds = new int[]{

                    R.raw.anmls1, R.raw.anmls2,
                    R.raw.anmls3, R.raw.anmls4,
                    R.raw.anmls5, R.raw.anmls6,
                    R.raw.anmls7, R.raw.anmls8,
                    R.raw.anmls9, R.raw.anmls10,
                    R.raw.anmls11, R.raw.anmls12,
                    R.raw.anmls13, R.raw.anmls14,
                    R.raw.anmls15, R.raw.anmls16,
                    R.raw.anmls17, R.raw.anmls18,
                    R.raw.anmls19, R.raw.anmls20,
                    R.raw.anmls21, R.raw.anmls22,
                    R.raw.anmls23
            };


            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 13) {
            imageIds = new Integer[]{
                    R.drawable.sh1, R.drawable.sh2,
                    R.drawable.sh3, R.drawable.sh4,
                    R.drawable.sh5, R.drawable.sh6,
                    R.drawable.sh7, R.drawable.sh8,
                    R.drawable.sh9, R.drawable.sh10,
                    R.drawable.sh11, R.drawable.sh12,
                    R.drawable.sh13};
            audioIds = new int[]{

                    R.raw.shps1, R.raw.shps2,
                    R.raw.shps3, R.raw.shps4,
                    R.raw.shps5, R.raw.shps6,
                    R.raw.shps7, R.raw.shps8, R.raw.shps9,
                    R.raw.shps10, R.raw.shps11,
                    R.raw.shps12, R.raw.shps13,
                    R.raw.shps14};
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 14) {
            // Colour cards: eight pictures, paired by index with the eight clips below.
            imageIds = new Integer[]{
                    R.drawable.color1, R.drawable.color2,
                    R.drawable.color3, R.drawable.color4,
                    R.drawable.color5, R.drawable.color6,
                    R.drawable.color7, R.drawable.color8};
            audioIds = new int[]{

                    R.raw.clrs1, R.raw.clrs2,
                    R.raw.clrs3, R.raw.clrs4,
                    R.raw.clrs5, R.raw.clrs6,
                    R.raw.clrs7, R.raw.clrs8};
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 15) {
            // Toy cards: fourteen pictures and fourteen clips in matching order.
            imageIds = new Integer[]{
                    R.drawable.toy1, R.drawable.toy2,
                    R.drawable.toy3, R.drawable.toy4, R.drawable.toy5,
                    R.drawable.toy6, R.drawable.toy7,
                    R.drawable.toy8, R.drawable.toy9,
                    R.drawable.toy10, R.drawable.toy11,
                    R.drawable.toy12, R.drawable.toy13,
                    R.drawable.toy14,};
            audioIds = new int[]{
                    R.raw.toys1, R.raw.toys2,
                    R.raw.toys3, R.raw.toys4,
                    R.raw.toys5, R.raw.toys6,
                    R.raw.toys7, R.raw.toys8,
                    R.raw.toys9, R.raw.toys10,
                    R.raw.toys11, R.raw.toys12,
                    R.raw.toys13, R.raw.toys14
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 17) {
            imageIds = new Integer[]{
                    R.drawable.kadhny1, R.drawable.kadhny2,
                    R.drawable.kadhny3, R.drawable.kadhny4,
                    R.drawable.kadhny5, R.drawable.kadhny6,
                    R.drawable.kadhny7, R.drawable.kadhny8};
            audioIds = new int[]{
                    R.raw.kaddhanys1, R.raw.kaddhanys2,
                    R.raw.kaddhanys3, R.raw.kaddhanys4,
                    R.raw.kaddhanys5, R.raw.kaddhanys6,
                    R.raw.kaddhanys7, R.raw.kaddhanys8,
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 18) {
            // Six pictures and six clips; real item 5 plays dhanys6.
            imageIds = new Integer[]{
                    R.drawable.grain1, R.drawable.grain2,
                    R.drawable.grain3, R.drawable.grain4,
                    R.drawable.grain5, R.drawable.grain6};

            audioIds = new int[]{
                    R.raw.dhanys1, R.raw.dhanys2,
                    R.raw.dhanys3, R.raw.dhanys4,
                    R.raw.dhanys5, R.raw.dhanys6
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 19) {
            // Twenty-two vegetable pictures, paired index for index with twenty-two clips.
            imageIds = new Integer[]{
                    R.drawable.veg1, R.drawable.veg2,
                    R.drawable.veg3, R.drawable.veg4,
                    R.drawable.veg5, R.drawable.veg6,
                    R.drawable.veg7, R.drawable.veg8,
                    R.drawable.veg9, R.drawable.veg10,
                    R.drawable.veg11, R.drawable.veg12,
                    R.drawable.veg13, R.drawable.veg14,
                    R.drawable.veg15, R.drawable.veg16,
                    R.drawable.veg17, R.drawable.veg18,
                    R.drawable.veg19, R.drawable.veg20,
                    R.drawable.veg21, R.drawable.veg22
            };
            audioIds = new int[]{
                    R.raw.vegs1, R.raw.vegs2,
                    R.raw.vegs3, R.raw.vegs4,
                    R.raw.vegs5, R.raw.vegs6,
                    R.raw.vegs7, R.raw.vegs8,
                    R.raw.vegs9, R.raw.vegs10,
                    R.raw.vegs11, R.raw.vegs12,
                    R.raw.vegs13, R.raw.vegs14,
                    R.raw.vegs15, R.raw.vegs16,
                    R.raw.vegs17, R.raw.vegs18,
                    R.raw.vegs19, R.raw.vegs20,
                    R.raw.vegs21, R.raw.vegs22
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 20) {
            // Fifteen fruit pictures and fifteen clips, so real items 0 to 14 each have a sound.
            imageIds = new Integer[]{
                    R.drawable.fr1, R.drawable.fr2,
                    R.drawable.fr3, R.drawable.fr4,
                    R.drawable.fr5, R.drawable.fr6,
                    R.drawable.fr7,
                    R.drawable.fr8, R.drawable.fr9, R.drawable.fr10,
                    R.drawable.fr11, R.drawable.fr12,
                    R.drawable.fr13, R.drawable.fr14, R.drawable.fr15
            };
            audioIds = new int[]{
                    R.raw.fruitsond1, R.raw.fruitsond2,
                    R.raw.fruitsond3, R.raw.fruitsond4,
                    R.raw.fruitsond5, R.raw.fruitsond6,
                    R.raw.fruitsond7, R.raw.fruitsond8,
                    R.raw.fruitsond9, R.raw.fruitsond10,
                    R.raw.fruitsond11, R.raw.fruitsond12,
                    R.raw.fruitsond13, R.raw.fruitsond14,
                    R.raw.fruitsond15
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 21) {
            imageIds = new Integer[]{
                    R.drawable.flower1, R.drawable.flower2,
                    R.drawable.flower3, R.drawable.flower4,
                    R.drawable.flower5, R.drawable.flower6,
                    R.drawable.flower7, R.drawable.flower8,
                    R.drawable.flower9, R.drawable.flower10
            };
            audioIds = new int[]{
                    R.raw.flowers1, R.raw.flowers2,
                    R.raw.flowers3, R.raw.flowers4,
                    R.raw.flowers5, R.raw.flowers6,
                    R.raw.flowers7, R.raw.flowers8,
                    R.raw.flowers9, R.raw.flowers10,
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 22) {
            imageIds = new Integer[]{
                    R.drawable.prof1, R.drawable.prof2,
                    R.drawable.prof3, R.drawable.prof4,
                    R.drawable.prof5, R.drawable.prof6,
                    R.drawable.prof7, R.drawable.prof8,
                    R.drawable.prof9, R.drawable.prof10,

            };
            audioIds = new int[]{
                    R.raw.profs1, R.raw.profs2,
                    R.raw.profs3, R.raw.profs4,
                    R.raw.profs5, R.raw.profs6,
                    R.raw.profs7, R.raw.profs8,
                    R.raw.profs9, R.raw.profs10
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 23) {
            imageIds = new Integer[]{
                    R.drawable.r1, R.drawable.r2,
                    R.drawable.r3, R.drawable.r4,
                    R.drawable.r5, R.drawable.r6,
                    R.drawable.r7, R.drawable.r8,
                    R.drawable.r9, R.drawable.r10,
                    R.drawable.r11,
            };
            audioIds = new int[]{
                    R.raw.rupes1, R.raw.rupes2,
                    R.raw.rupes3, R.raw.rupes4,
                    R.raw.rupes5, R.raw.rupes6,
                    R.raw.rupes7, R.raw.rupes8,
                    R.raw.rupes9, R.raw.rupes10,
                    R.raw.rupes11,
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 24) {
            // Nineteen flag pictures and nineteen clips in the same order.
            imageIds = new Integer[]{
                    R.drawable.flag1, R.drawable.flag2,
                    R.drawable.flag3, R.drawable.flag4,
                    R.drawable.flag5, R.drawable.flag6,
                    R.drawable.flag7, R.drawable.flag8,
                    R.drawable.flag9, R.drawable.flag10,
                    R.drawable.flag11, R.drawable.flag12,
                    R.drawable.flag13, R.drawable.flag14,
                    R.drawable.flag15, R.drawable.flag16,
                    R.drawable.flag17, R.drawable.flag18,
                    R.drawable.flag19
            };
            audioIds = new int[]{
                    R.raw.flags1, R.raw.flags2,
                    R.raw.flags3, R.raw.flags4,
                    R.raw.flags5, R.raw.flags6,
                    R.raw.flags7, R.raw.flags8,
                    R.raw.flags9, R.raw.flags10,
                    R.raw.flags11, R.raw.flags12,
                    R.raw.flags13, R.raw.flags14,
                    R.raw.flags15, R.raw.flags16,
                    R.raw.flags17, R.raw.flags18,
                    R.raw.flags19,
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 25) {
            // Twelve pictures and twelve clips; real item 11 plays capitals12.
            imageIds = new Integer[]{
                    R.drawable.captal1, R.drawable.captal2,
                    R.drawable.captal3, R.drawable.captal4,
                    R.drawable.captal5, R.drawable.captal6,
                    R.drawable.captal7, R.drawable.captal8,
                    R.drawable.captal9, R.drawable.captal10,
                    R.drawable.captal11, R.drawable.captal12,
            };
            audioIds = new int[]{
                    R.raw.capitals1, R.raw.capitals2,
                    R.raw.capitals3, R.raw.capitals4,
                    R.raw.capitals5, R.raw.capitals6,
                    R.raw.capitals7, R.raw.capitals8,
                    R.raw.capitals9, R.raw.capitals10,
                    R.raw.capitals11, R.raw.capitals12,
            };
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else if (gridType == 26) {
            // Grid 26 sets an adapter while both texts and imageIds are still null, and leaves
            // audioIds null, so its pages play nothing.
            viewPager.setAdapter(new DetailPagerAdapter(AlphabetsDetailActivity.this, texts, imageIds));
        } else {
            adapterSet = false;
        }
        if (adapterSet) {
            // playingItem is still -1, so the first transform after this reset finds real item 0
            // unplayed and starts clip 0 of audioIds.
            viewPager.setCurrentItem(0);
        }
        // Both callbacks start the current page's clip once the pager's page changes; the many
        // transforms of one swipe, pre and post, replay nothing. The previous player is released
        // first, so only one player is held at a time.
        viewPager.setOnInfiniteCyclePageTransformListener(new OnInfiniteCyclePageTransformListener() {
            @Override
            public void onPreTransform(View page, float position) {
                // Word pages (grids 2 and 3) have no clips.
                if (audioIds == null) {
                    return;
                }
                // The clip is chosen from the pager's real item; the float position passed to the
                // callback is not used.
                int realPosition = viewPager.getRealItem();
                // The page's clip is already playing.
                if (realPosition == playingItem) {
                    return;
                }
                if (mediaPlayer != null) {
                    // Releasing before creating keeps only one native player alive. A released
                    // player cannot be started again, which is why the field is reassigned
                    // straight away.
                    mediaPlayer.release();
                }
                // The clip is indexed by the real item, not the transform's position, so audioIds
                // must have an entry for every page the adapter shows. If the pager has more pages
                // than clips, this throws ArrayIndexOutOfBoundsException.
                mediaPlayer = MediaPlayer.create(AlphabetsDetailActivity.this, audioIds[realPosition]);
                mediaPlayer.start();
                // Recording the item sends later transforms of the same swipe to the early return
                // above. For example, moving from item 2 to item 3 plays clip 3 once, then returns
                // on every later transform while the item stays 3.
                playingItem = realPosition;
            }

            @Override
            public void onPostTransform(View page, float position) {
                // Same guard as in onPreTransform. Whichever callback first sees a new real item
                // plays its clip, and the other then returns early because playingItem already
                // matches.
                if (audioIds == null) {
                    return;
                }
                // This repeats the pre-transform step for a page that it has not started.
                int realPosition = viewPager.getRealItem();
                if (realPosition == playingItem) {
                    return;
                }
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(AlphabetsDetailActivity.this, audioIds[realPosition]);
                mediaPlayer.start();
                playingItem = realPosition;
            }
        });
    }


    /**
     * Frees the player with the screen, so a clip stops when the user leaves.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is null if no clip was ever started, as on the word grids or grid 26.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Configures the builder service in steps (loaded listener, ad listener, loader) and then
     * sends one request. Each RemoteException is logged or turned into a failed loader rather than
     * thrown, so onCreate carries on when an ad service call fails.
     */
    public final void loadNativeAd() {
        Context context = getApplicationContext();
        String adUnitId = getString(R.string.nativeads);
        Preconditions.checkNotNull(context, "context cannot be null");
        // A shared singleton; both the adapter creator and the builder task are made from this one
        // factory.
        AdClientFactory clientFactory = AdClientSingletons.instance.clientFactory;
        AdapterCreator adapterCreator = AdapterCreators.create(clientFactory);
        // execute runs the builder task at once with this context and false, and it returns the
        // builder service that every later step configures.
        AdLoaderBuilderService builder = new AdLoaderBuilderTask(clientFactory, context,
                adUnitId, adapterCreator).execute(context, false);
        // Runs when an ad arrives. It inflates a fresh ad view, binds the assets, attaches the ad,
        // then swaps the view into the placeholder.
        NativeAd.OnNativeAdLoadedListener loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Inflated with a null parent, so the root's layout params from the XML are not
                // applied until addView places the view in the frame.
                NativeAdView adView = (NativeAdView) ((LayoutInflater) getApplicationContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.layout, null);
                FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
                // The asset views are bound before setNativeAd, so the ad is attached to a view
                // whose asset fields are already filled.
                populateUnifiedNativeAdView(unifiedNativeAd, adView);
                adView.setNativeAd(unifiedNativeAd);
                // Clearing the frame first means a later ad replaces the earlier one instead of
                // stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        };
        try {
            // The loaded listener is wrapped in an adapter before the builder takes it. A failure
            // here is only logged, and the loader is still built without the listener.
            builder.addNativeAdListener(new NativeAdListenerAdapter(loadedListener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }
        try {
            builder.build();
        } catch (RemoteException e) {
            AdLoaderFailure failure = AdLoaderFailures.create("Failed to build AdLoader.", e);
            new FailedAdLoader(failure);
        }

        // Logs a failed load under the MainActivity tag; this listener does nothing else.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
            }
        };
        try {
            // Set before the AdLoader below is built, so failures reported for the request reach
            // the log above.
            builder.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, the AdLoader wraps a FailedAdLoader that carries the error, so
            // the request below still has a loader service to call.
            adLoader = new AdLoader(context, builder.build(), AdRequestConverter.instance);
        } catch (RemoteException e) {
            AdLoaderFailure failure = AdLoaderFailures.create("Failed to build AdLoader.", e);
            adLoader = new AdLoader(context, new FailedAdLoader(failure), AdRequestConverter.instance);
        }
        // Default request parameters; their test-device list and the id string go to
        // TestDeviceRequests, which returns the request data.
        AdRequestParams requestParams = new AdRequestParams();
        AdRequestData request = TestDeviceRequests.build(requestParams.testDevices, "YOUR_TEST_DEVICE_ID",
                requestParams);
        try {
            // The request is converted with the loader's own converter and context before it is
            // sent. A RemoteException here is only logged, and the placeholder keeps its current
            // content.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
    }

    /**
     * Attaches the asset views to adView and then shows or hides each one according to whether the
     * ad supplies that asset. Missing text assets become INVISIBLE and keep their space in the
     * layout, while a missing icon becomes GONE and frees its space.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Headline, body, call-to-action and icon views are set here directly; the price, star,
        // store and advertiser views are read back later through the adView getters.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // The price, star, store and advertiser view ids go to AssetViews.register along with
        // adView. The body's visibility follows the result of HeadlineBinder.bind: null hides the
        // body, and any other result shows it with the ad's body text.
        if (HeadlineBinder.bind(nativeAd, (TextView) AssetViews.register(adView, R.id.ad_price, R.id.ad_stars,
                R.id.ad_store, R.id.ad_advertiser)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) BodyViews.show(adView, View.VISIBLE)).setText(nativeAd.getBody());
        }
        // A null call to action hides the button but keeps its space; otherwise the button shows
        // the ad's call-to-action text.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionViews.show(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }
        // The icon is read through the implementation class, so any other NativeAd type
        // would fail this cast.
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        // A missing icon uses GONE, unlike the INVISIBLE used for text assets, so the icon's space
        // is removed and neighbouring views close the gap.
        if (adImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bind((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
        }
        // Price, store, star rating and advertiser each follow the same rule: null hides the view
        // and keeps its space, and a value makes the view VISIBLE and fills it.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceViews.show(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreViews.show(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }
        // getStarRating returns a boxed Double, so null here means the ad has no rating rather
        // than a rating of zero.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            RatingBinder.bind(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bind(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

    }
}
