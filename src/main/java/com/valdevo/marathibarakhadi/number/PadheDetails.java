/*
 * Shows one Marathi multiplication table, picked by the integer extra "itempos1", as a ten-row
 * list, and plays a matching audio clip through a checkbox used as a play/pause toggle. onCreate
 * does the setup in order: fullscreen layout, banner ad, choice of rows and clip index, click
 * handler, text-to-speech engine, list adapter and call-state listener. The MediaPlayer field is
 * shared by the click handler, onPause, onBackPressed, the call listener and onDestroy, and each
 * checks it for null because it is only created on the first click. onDestroy releases the player,
 * shuts down speech and unregisters the call listener.
 */
package com.valdevo.marathibarakhadi.number;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import util.DisplayMetricsHelper;

import java.util.Locale;

/**
 * Public fields hold the state shared between the lifecycle methods and the anonymous callbacks
 * built in onCreate.
 */
public class PadheDetails extends BaseActivity {
	/**
	 * Created lazily on the first checkbox click from hi[tt], so it stays null until the user
	 * first asks for audio. Each later click reuses the same player.
	 */
	public MediaPlayer mBigBang;
	/**
	 * Table index read from "itempos1". The table number is tt + 2, so 0 gives the table of 2 and
	 * 5 gives the table of 7. It also indexes the clip array in onCreate.
	 */
	public int tt;
	/**
	 * Created in onCreate with an asynchronous init callback. onDestroy shuts it down.
	 */
	public TextToSpeech tts;
	public ListView listView;
	/**
	 * Ten rows for the chosen table, multipliers 1 to 10. Each row holds the equation in
	 * Devanagari digits, a newline, then the spoken Marathi wording. It is assigned once in
	 * onCreate before the adapter is built.
	 */
	public String[] rowData1;
	/**
	 * Only its clicks are handled. Its checked state is never read, so each click toggles playback
	 * whether or not the box ends up ticked.
	 */
	public CheckBox button3;
	/** Pauses the recitation during calls; registered in onCreate, unregistered in onDestroy. */
	public PhoneStateListener phoneStateListener;

	/**
	 * Built in code rather than in the layout, then added to adContainer, which comes from the
	 * layout.
	 */
	public AdView adView;
	public FrameLayout adContainer;

	/**
	 * Sizes the banner to the screen width and starts loading. adView must already exist and be in
	 * its container, which is why onCreate calls this only after creating it.
	 */
	public final void loadBannerAd() {
		AdRequest adRequest = new AdRequest.Builder().build();

		DisplayMetrics outMetrics = DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
		// Width and density come from the default display. For example, 1080 pixels at density 3.0
		// gives 360 dp.
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Adaptive banner width in dp
		int adWidth = (int) (widthPixels / density);
		// The adaptive size keeps the full width and lets the SDK choose a height suited to the
		// current orientation.
		AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

		// The Mobile Ads SDK needs the size set before loadAd is called, so these two calls must
		// stay in this order.
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		// Stops the clip so audio does not outlive the screen. It then passes the back press on
		// through backPressedDispatcher.
		if (mBigBang != null && mBigBang.isPlaying()) {
			mBigBang.stop();
		}
		backPressedDispatcher.onBackPressed();
	}
	
	
	/**
	 * Supplies one row per array element. The position doubles as the item id, so with ten rows
	 * the ids run from 0 to 9.
	 */
	public class TableAdapter extends BaseAdapter {
		public String[] item;
		public LayoutInflater inflater1=null;
		public TableAdapter(Context context, String[] ab) {
		
			item = ab;
			// Taken from the passed context, which is this activity.
			inflater1 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return item.length;
		}

		@Override
		public Object getItem(int position) {
			
			return item[position];
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is inflated on every call, and convertView is not reused.
			View vi = inflater1.inflate(R.layout.listtablemenu, null);
		
			// The single text view gets the whole string, newline included, so each row shows the
			// equation above its spoken form.
			TextView itemName = (TextView) vi.findViewById(R.id.textView4);
			
			itemName.setText(item[position]);
			 
			return vi;

		}
	}
	/**
	 * Frees the clip and the speech engine and stops listening for calls when the screen goes.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Null check needed because the player exists only after the first click. release frees
		// the player's native resources.
		if (mBigBang != null) {
			mBigBang.release();
		}
		tts.shutdown();
		// Passing LISTEN_NONE with the same listener object registered in onCreate stops
		// call-state callbacks for it.
		TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		if (tm != null) {
			tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
	}

@Override
public void onPause(){
	// Pausing keeps the playback position, so the next checkbox click resumes the clip from there
	// instead of starting over.
	super.onPause(); if (mBigBang != null) {
	mBigBang.pause();
	// Only requests a garbage collection; the runtime may ignore it.
	System.gc();
}
}
	  @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
		  // The window flags are set before setContentView so the layout is shown fullscreen from
		  // the start.
		  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				  WindowManager.LayoutParams.FLAG_FULLSCREEN);
	        setContentView(R.layout.activity_list_padhe);

		  // The container must be found before the ad view is added to it and loadBannerAd runs.
		  adContainer = (FrameLayout) this.findViewById(R.id.adView_container);
		  adView = new AdView(this);
		  adView.setAdUnitId(getString(R.string.banner));
		  adContainer.addView(adView);

		  // Initiate a generic request to load it with an ad.
		  loadBannerAd();

	        // "itempos1" chooses the table. The "itemvalue" string is read but its result is
	        // discarded.
	        final Bundle extras = getIntent().getExtras();
		 
			tt = extras.getInt("itempos1");
			extras.getString("itemvalue");
			// Clip per table index: hi[0] is R.raw.s1 for the table of 2, through hi[28], which is
			// R.raw.s29 for the table of 30. That gives 29 entries, one per branch below.
			final int[] hi = { R.raw.s1,	R.raw.s2, R.raw.s3, R.raw.s4, R.raw.s5, R.raw.s6, R.raw.s7,
				R.raw.s8, R.raw.s9, R.raw.s10, R.raw.s11, R.raw.s12, R.raw.s13, R.raw.s14,R.raw.s15, R.raw.s16, R.raw.s17, R.raw.s18,
				 R.raw.s19, R.raw.s20, R.raw.s21, R.raw.s22, R.raw.s23, R.raw.s24, R.raw.s25,R.raw.s26, R.raw.s27, R.raw.s28,R.raw.s29};
			
			button3 = (CheckBox)findViewById(R.id.button3);
			  // Exceptions raised while choosing the rows are caught and ignored.
			  try
			  {
			  // Each branch tt == n fills rowData1 with the table of n + 2. For tt == 0, the
			  // second row reads "२ × २ = ४" followed by its spoken line.
			  if(tt==0){
				         	rowData1 = new String[] {
								"२ × १ = २\n" + "बे एके बे ", "२ × २ = ४\n" + "बे दुने चार ",
								"२ × ३ = ६\n" + "बे त्रिक सहा ", 
								"२ × ४ = ८\n" + "बे चोक आठ ", 
								"२ × ५ = १०\n" + "बे पंचे दहा ",
								"२ × ६ = १२\n" + "बे सक बारा ", 
								"२ × ७ = १४\n" + "बे सत्ते चौदा  ",
								"२ × ८ = १६\n" + "बे अठ्ठे सोळा  ",
								"२ × ९ = १८\n" + "बे नव्वे अठरा",
								"२ × १० = २०\n" + "बे दाहे वीस ",};
			  }else if(tt==1){
				        rowData1 = new String[] {
				        		"३ × १ = ३\n" + "तीन एके तीन  ", "३ × २ = ६\n" + "तीन दुने सहा  ",
				        		"३ × ३ = ९\n" + "तीन त्रिक नऊ ",
				        		"३ × ४ = १२\n" + "तीन चोक बारा  ",
				        		"३ × ५ = १५\n" + "तीन पंचे पंधरा ",
				        		"३ × ६ = १८\n" + "तीन सक अठरा  ",
				        		"३ × ७ = २१\n" + "तीन सत्ते एकवीस  ",
				        		"३ × ८ = २४\n" + "तीन अठ्ठे चोवीस ",
				        		"३ × ९ = २७\n" + "तीन नव्वे सत्तावीस  ",
				        		"३ × १० = ३०\n" + "तीन दाहे तीस  ",  };
				  }else if(tt==2){
					  
				        rowData1 = new String[] {
				        		"४ × १ = ४\n" + "चार एके चार ", "४ × २ = ८\n" + "चार दुने आठ",
				        		"४ × ३ = १२\n" + "चार त्रिक बारा ",
				        		"४ × ४ = १६\n" + "चार चोक सोळा  ",
				        		"४ × ५ = २०\n" + "चार पंचे वीस",
				        		"४ × ६ = २४\n" + "चार सक चोवीस ",
				        		"४ × ७ = २८\n" + "चार सत्ते अठ्ठावीस  ",
				        		"४ × ८ = ३२\n" + "चार अठ्ठे बत्तीस ",
				        		"४ × ९ = ३६\n" + "चार नव्वे छत्तिस",
				        		"४ × १० = ४०\n" + "चार दाहे चाळीस",};
					  
				        }else if(tt==3){
							 rowData1 = new String[] {
								 "५ × १ = ५\n" + "पाच एके पाच ", "५ × २ = १०\n" + "पाच दुने दहा ", "५ × ३ = १५\n" + "पाच त्रिक पंधरा ",
									"५ × ४ = २०\n" + "पाच चोक वीस", "५ × ५ = २५\n" + "पाच पंचे पंचेवीस ", "५ × ६ = ३०\n" + "पाच सक तीस  ",
									"५ × ७ = ३५\n" + "पाच सत्ते पस्तीस  ", "५ × ८ = ४०\n" + "पाच अठ्ठे चाळीस ", "५ × ९ = ४५\n" + "पाच नव्वे पंचेचाळीस",
									"५ × १० = ५०\n" + "पाच दाहे पन्नास  "};
							  }else if(tt==4){
				        rowData1 = new String[] {
				        		"६ × १ = ६\n" + "सहा एके सहा ", "६ × २ = १२\n" + "सहा दुने बारा ", "६ × ३ = १८\n" + "साही त्रिक अठरा ",
				        		"६ × ४ = २४\n" + "साही चोक चोवीस ", "६ × ५ = ३०\n" + "साही पंचे तीस ", "६ × ६ = ३६\n" + "साही साही छत्तिस ",
				        		"६ × ७ = ४२\n" + "साही सत्ते बेचाळीस ", "६ × ८ = ४८\n" + "साही अठ्ठे अठ्ठेचाळीस","६ × ९ = ५४\n" + "साही नव्वे चोपन्न ",
				        		"६ × १० = ६०\n" + "साही दाहे साठ "};}else if(tt==5){
				        		rowData1 = new String[] {
				        				"७ × १ = ७\n" + "सात एके सात ", "७ × २ = १४\n" + "सात दुने चौदा  ", "७ × ३ = २१\n" + "सात त्रिक एकवीस",
				        				"७ × ४ = २८\n" + "सात चोक अठ्ठावीस  ", "७ × ५ = ३५\n" + "साता पाचा पस्तीस ", "७ × ६ = ४२\n" + "सात सक्कुम बेचाळीस ",
				        				"७ × ७ = ४९\n" + "साती साती एकोणपन्नास", "७ × ८ = ५६\n" + "साती अठ्ठी छपन्न  ", "७ × ९ = ६३\n" + "सात नव्वे त्रेसष्ठ ",
				        				"७ × १० = ७०\n" + "सात दाहे सत्तर  "};
				        		}else if(tt==6){
				        		rowData1 = new String[] {
				        				"८ × १ = ८\n" + "आठ एके आठ ", "८ × २ = १६\n" + "आठ दुने सोहळा", "८ × ३ = २४\n" + "आठ त्रिक चोवीस  ",
				        				"८ × ४ = ३२\n" + "आठ चोक बत्तीस", "८ × ५ = ४०\n" + "आठ पंचे चाळीस","८ × ६ = ४८\n" + "आठ सक अठ्ठेचाळीस ",
				        				"८ × ७ = ५६\n" + "आठी साती छपन्न", "८ × ८ = ६४\n" + "आठी आठ्ठी चौसष्ट", "८ × ९ = ७२\n" + "आठ नव्वे बहात्तर  ",
				        				"८ × १० = ८०\n" + "आठ दाहे ऎशि"};
				        				}else if(tt==7){
				        				rowData1 = new String[] {
				        						"९ × १ = ९\n" + "नऊ एके नऊ ", "९ × २ = १८\n" + "नऊ दुने अठरा", "९ × ३ = २७\n" + "नऊ त्रिक सत्तावीस",
				        						"९ × ४ = ३६\n" + "नऊ चोक छत्तिस ", "९ × ५ = ४५\n" + "नवा पाचा पंचेचाळीस", "९ × ६ = ५४\n" + "नऊ सक चोपन्न ",
				        						"९ × ७ = ६३\n" + "नवा सत्ते त्रेसष्ट", "९ × ८ = ७२\n" + "नवा अठ्ठे बहात्तर ", "९ × ९ = ८१\n" + "नव्वे नव्वे एक्क्याऎशि",
				        						"९ × १० = ९०\n" + "नऊ दाहे नव्वद "};
									}else if(tt==8){
				        								rowData1 = new String[] {
				        										"१० × १ = १०\n" + "दहा एके दहा ", "१० × २ = २०\n" + "दहा दुने वीस ", "१० × ३ = ३०\n" + "दाही त्रिक तीस ",
				        										"१० × ४ = ४०\n" + "दाही चोक चाळीस", "१० × ५ = ५०\n" + "दाही पंचे पन्नास", "१० × ६ = ६०\n" + "दाही सक साठ",
				        										"१० × ७ = ७०\n" + "दाही सत्ते सत्तर", "१० × ८ = ८०\n" + "दाही अठ्ठे ऎशि", "१० × ९ = ९०\n" + "दाही नव्वे नव्वद",
				        										"१० × १० = १००\n" + "दाही दाही शंभर "};
																			}else if(tt==9){
																				// tt == 9 gives the table of 11, the first table
																				// whose products reach three digits (११ × १० = ११०).
																				rowData1 = new String[] {
					        										"११ × १ = ११\n" + "अकरा एके अकरा ", "११ × २ = २२\n" + "अकरा दुने बावीस", "११ × ३ = ३३\n" + "अकरा त्रिक तेहत्तीस",
					        										"११ × ४ = ४४\n" + "अकरा चोक चव्वेचाळीस", "११ × ५ = ५५\n" + "अकरा पाची पंचावन्न", "११ × ६ = ६६\n" + "अकरा सक सहाष्ट",
					        										"११ × ७ = ७७\n" + "अकरा साती सत्त्याहत्तर ", "११ × ८ = ८८\n" + "अकरा आठ्ठी आठ्याऎशि", "११ × ९ = ९९\n" + "अकरा नव्वे नव्व्यानव",
					        										"११ × १० = ११०\n" + "अकरा धाय दाहोदरसे "};}else if(tt==10){
					        											rowData1 = new String[] {
					        														"१२ × १ = १२\n" + "बारा एके बारा ", "१२ × २ = २४\n" + "बारा दुने चोवीस",
					        														"१२ × ३ = ३६\n" + "बारा त्रिक छत्तिस  ",
					        														"१२ × ४ = ४८\n" + "बारा चोक अठ्ठेचाळीस",
					        														"१२ × ५ = ६०\n" + "बारा पंचे साठ ",
					        														"१२ × ६ = ७२\n" + "बारा सक बहात्तर",
					        														"१२ × ७ = ८४\n" + "बारा साती चौऱ्याऎशि",
					        														"१२ × ८ = ९६\n" + "बारा अठ्ठे शहान्नव",
					        														"१२ × ९ = १०८\n" + "बारा नव्वे अष्टोदरसे ",
					        														"१२ × १० = १२०\n" + "बारा धाय विसासे "};}else if(tt==11){
					        															rowData1 = new String[] {
					        																	"१३ × १ = १३\n" + "तेरा एके तेरा ",
					        																	"१३ × २ = २६\n" + "तेर दुने सव्वीस ",
					        																	"१३ × ३ = ३९\n" + "तेर त्रिक एकोणचाळीस",
					        																	"१३ × ४ = ५२\n" + "तेर चोक बावन्न",
					        																	"१३ × ५ = ६५\n" + "तेरा पाची पासष्ट",
					        																	"१३ × ६ = ७८\n" + "तेर सक अष्ट्याहत्तर ",
					        																	"१३ × ७ = ९१\n" + "तेरा साती एक्क्यान्नव",
					        																	"१३ × ८ = १०४\n" + "तेरा अठ्ठे चारोदरसे",
					        																	"१३ × ९ = ११७\n" + "तेरान नव्वे सतरोदरसे",
					        																	"१३ × १० = १३०\n" + "तेरान धाय तीसासे"};}else if(tt==12){
					        																		rowData1 = new String[] {
					        																				"१४ × १ = १४\n" + "चौदा एके चौदा ", "१४ × २ = २८\n" + "चौदा दुने आठावीस",
					        																				"१४ × ३ = ४२\n" + "चौदा त्रिक बेचाळीस", "१४ × ४ = ५६\n" + "चौदा चोक छपन्न",
					        																				"१४ × ५ = ७०\n" + "चौदा पंचे सत्तर", "१४ × ६ = ८४\n" + "चौदा सक चौऱ्याऐशी ",
					        																				"१४ × ७ = ९८\n" + "चौदा साती आठ्यान्नव ", "१४ × ८ = ११२\n" + "चौदा आठ्ठी बरोदरसे",
					        																				"१४ × ९ = १२६\n" + "चौद्न  नव्वे साव्विसासे ", "१४ × १० = १४०\n" + "चौद्न धाय चौदासे"};
					        																			
					        																				}else if(tt==13){
					        																					rowData1 = new String[] {
					        																							"१५ × १ = १५\n" + "पंधरा एके पंधरा ", "१५ × २ = ३०\n" + "पंधरा दुने तीस ", "१५ × ३ = ४५\n" + "पंधरा त्रिक पंचेचाळीस",
					        																							"१५ × ४ = ६०\n" + "पंधरा चोक साठ", "१५ × ५ = ७५\n" + "पंधरा पाची पंचेह्त्तर", "१५ × ६ = ९०\n" + "पंधरा सक नव्वद",
					        																							"१५ × ७ = १०५\n" + "पंधरी सत्ता पाचोदरसे", "१५ × ८ = १२०\n" + "पंधरा अठ्ठे विसासे", "१५ × ९ = १३५\n" + "पांधारन् नव्वे पास्तीसासे ",
					        																							"१५ × १० = १५०\n" + "पांधारन् धाय पान्नासासे "};
					        																						
							}else if(tt==14){
								rowData1 = new String[] {
									     "१६ × १ = १६\n" + "सोळा एके सोळा", "१६ × २ = ३२\n" + "सोळ दुने बत्तीस", "१६ × ३ = ४८\n" + "सोळ त्रिक अठ्ठेचाळीस ",
									     "१६ × ४ = ६४\n" + "सोळा चोक चौसष्ट", "१६ × ५ = ८०\n" + "सोळा पंचे ऎशि ", "१६ × ६ = ९६\n" + "सोळ सक शहाण्णव",
									     "१६ × ७ = ११२\n" + "सोळी सत्ता बरोदरसे", "१६ × ८ = १२८\n" + "सोळा अठ्ठे अठाविसासे", "१६ × ९ = १४४\n" + "सोळन् नव्वे चवेचालीस", 
									     "१६ × १० = १६०\n" + "सोळन् धाय साठ्ठासे"};								
						}else if(tt==15){
							
							rowData1 = new String[] {
								    "१७ × १ = १७\n" + "सतरा एके सतरा", "१७ × २ = ३४\n" + "सतरा दुने चौतीस", "१७ × ३ = ५१\n" + "सतरा त्रिक एक्कावन्न  ",
								    "१७ × ४ = ६८\n" + "सतरा चोक अडुसष्ट", "१७ × ५ = ८५\n" + "सतरा पाची पंचाऎशि ", "१७ × ६ = १०२\n" + "सतरा सक्कुम दुवोदरसे",
								    "१७ × ७ = ११९\n" + "सतरा साता एकोनिसासे", "१७ × ८ = १३६\n" + "सतरा अठ्ठे छत्तिसासे", "१७ × ९ = १५३\n" + "सतरन् नव्वे त्रेपन्नास", 
								    "१७ × १० = १७०\n" + "सतरन् धाय सत्तरासे"};									
											
						}else if(tt==16){
							rowData1 = new String[] {
									"१८ × १ = १८\n" + "अठरा एके अठरा", "१८ × २ = ३६\n" + "अठरा दुने छत्तिस  ", "१८ × ३ = ५४\n" + "अठरा त्रिक चोपन्न",
									"१८ × ४ = ७२\n" + "अठरा चोक बहात्तर", "१८ × ५ = ९०\n" + "अठरा पंचे नव्वद ", "१८ × ६ = १०८\n" + "अठरा सक अष्टोदरसे",
									"१८ × ७ = १२६\n" + "अठरा सत्ता सव्वीसासे", "१८ × ८ = १४४\n" + "अठरा अठ्ठे चवेचाळीस", "१८ × ९ = १६२\n" + "अठरन् नव्वे बासष्टासे ",
									"१८ × १० = १८०\n" + "अठरन् धाय ऎसासे  "};									
								}else if(tt==17){
							rowData1 = new String[] {
									"१९ × १ = १९\n" + "एकोणीस एके एकोणवीस", "१९ × २ = ३८\n" + "एकोणीस दुने अडतीस ", "१९ × ३ = ५७\n" + "एकोणीस त्रिक सत्तावन्न",
									"१९ × ४ = ७६\n" + "एकोणीस चोक शहात्तर ", "१९ × ५ = ९५\n" + "एकोणीस पाचा पंचाण्णव", "१९ × ६ = ११४\n" + "एकोणीस सक चौदोदरसे ",
									"१९ × ७ = १३३\n" + "एकोणीस साता तेहेतिसासे ", "१९ × ८ = १५२\n" + "एकोणीस अठ्ठे बावन्नासे", "१९ × ९ = १७१\n" + "एकोणीस नव्वे एकाहत्तरासे",
									"१९ × १० = १९०\n" + "एकोणीस धाय नवधासे  "};									
											
						}else if(tt==18){
							
							rowData1 = new String[] {
									"२० × १ = २०\n" + "वीस एके वीस ", "२० × २ = ४०\n" + "वीस दुने चाळीस", "२० × ३ = ६०\n" + "वीस त्रिक साठ ",
									"२० × ४ = ८०\n" + "वीस चोक ऎशि", "२० × ५ = १००\n" + "विसा पाचा शंभर", "२० × ६ = १२०\n" + "वीस सक विसासे",
									"२० × ७ = १४०\n" + "विसा सत्ता चाळासे ", "२० × ८ = १६०\n" + "विसा अठ्ठे साठ्ठासे ", "२० × ९ = १८०\n" + "वीस नव्वे ऎसासे",
									"२० × १० = २००\n" + "वीस धाय दोनशे "};										
										
							
						}else if(tt==19){
							rowData1 = new String[] {
									"२१ × १ = २१\n" + "एकवीस एके एकवीस", "२१ × २ = ४२\n" + "एकवीस दूणे बेचाळ", "२१ × ३ = ६३\n" + "एकवीस त्रिक त्रेसष्ट",
									"२१ × ४ = ८४\n" + "एकवीस चोक चौर्याऎशि", "२१ × ५ = १०५\n" + "एकवीस पाचा पाचोदारसे", "२१ × ६ = १२६\n" + "एकवीस सक सव्हिससे",
									"२१ × ७ = १४७\n" + "एकवीस सत्ता सत्तेचाळासे ", "२१ × ८ = १६८\n" + "एकवीस अठ्ठे अडूसष्टसे", "२१ × ९ = १८९\n" + "एकवीस नव्वे एकोन्नव्वदासे",
									"२१ × १० = २१०\n" + "एकवीस धाय दहीदोन"};										
										
							
						}else if(tt==20){
							rowData1 = new String[] {
									"२२ × १ = २२\n" + "बावीस एके बावीस", "२२ × २ = ४४\n" + "बावीस दूणे चव्वेचाळीस", "२२ × ३ = ६६\n" + "बावीस त्रिक सहासष्ट",
									"२२ × ४ = ८८\n" + "बावीस चोक अठ्ठ्याऎशि", "२२ × ५ = ११०\n" + "बावीस पंचे दाहोदरसे", "२२ × ६ = १३२\n" + "बावीस सक बात्तीसासे ",
									"२२ × ७ = १५४\n" + "बावीस सत्ता चोपन्नासे", "२२ × ८ = १७६\n" + "बावीस अठ्ठे शहात्तरासे ", "२२ × ९ = १९८\n" + "बावीस नव्वे अठ्ठ्यानवासे",
									"२२ × १० = २२०\n" + "बावीस धाय विशी दोन "};										
										
							
						}else if(tt==21){
							rowData1 = new String[] {
									"२३ × १ = २३\n" + "तेवीस एके तेवीस", "२३ × २ = ४६\n" + "तेवीस दूणे सेहेचाळ", "२३ × ३ = ६९\n" + "तेवीस त्रिक एकोणसत्तर",
									"२३ × ४ = ९२\n" + "तेवीस चोक ब्याण्णव ", "२३ × ५ = ११५\n" + "तेवीस पाचा पंधरोदरसे ", "२३ × ६ = १३८\n" + "तेवीस सक अडतीसासे ",
									"२३ × ७ = १६१\n" + "तेवीस सत्ता एकसष्टासे ", "२३ × ८ = १८४\n" + "तेवीस अठ्ठे चौर्याएसासे ", "२३ × ९ = २०७\n" + "तेवीस नव्वे सातीदोन ",
									"२३ × १० = २३०\n" + "तेवीस धाय तिशी दोन "};										
										
							
						}else if(tt==22){
							rowData1 = new String[] {
									"२४ × १ = २४\n" + "चोवीस एके चोवीस", "२४ × २ = ४८\n" + "चोवीस दूणे अठ्ठेचाळीस", "२४ × ३ = ७२\n" + "चोवीस त्रिक बहात्तर",
									"२४ × ४ = ९६\n" + "चोवीस चोक शहाण्णव ", "२४ × ५ = १२०\n" + "चोवीस पाचा विसासे  ", "२४ × ६ = १४४\n" + "चोवीस सक चव्वेचाळासे ",
									"२४ × ७ = १६८\n" + "चोवीस सत्ता अडुसष्टासे", "२४ × ८ = १९२\n" + "चोवीस अठ्ठे ब्यान्नवासे", "२४ × ९ = २१६\n" + "चोवीस नव्वे सोळी दोन",
									"२४ × १० = २४०\n" + "चोवीस धाय चाळीस दोन "};										
										
							
						}else if(tt==23){
							// tt == 23 gives the table of 25. Several products here are worded
							// with fractional hundreds instead of the pattern used in neighbouring
							// tables.
							rowData1 = new String[] {
									"२५ × १ = २५\n" + "पंचवीस एके पंचवीस", "२५ × २ = ५०\n" + "पंचवीस दूणे पन्नास", "२५ × ३ = ७५\n" + "पंचवीस त्रिक पंचाहत्तर ",
									"२५ × ४ = १००\n" + "पंचवीस चोक शंभर", "२५ × ५ = १२५\n" + "पंचवीस पाचा सव्वाशे ", "२५ × ६ = १५०\n" + "पंचवीस सक दीडशे ",
									"२५ × ७ = १७५\n" + "पंचवीस सत्ता पावणे दोनशे  ", "२५ × ८ = २००\n" + "पंचवीस अठ्ठे दोनशे ", "२५ × ९ = २२५\n" + "पंचवीस नव्वे सव्वादोनशे",
									"२५ × १० = २५०\n" + "पंचवीस धाय अडीचशे  "};										
										
							
						}else if(tt==24){
							rowData1 = new String[] {
									"२६ × १ = २६\n" + "सव्हीस एके सव्हीस", "२६ × २ = ५२\n" + "सव्हीस दूणे बावन्न  ", "२६ × ३ = ७८\n" + "सव्हीस त्रिक अष्ट्याहत्तर ",
									"२६ × ४ = १०४\n" + "सव्हीस चोक चारोदरसे", "२६ × ५ = १३०\n" + "सव्हीस पंचे तीसासे ", "२६ × ६ = १५६\n" + "सव्हीस सक छ्प्पन्नासे",
									"२६ × ७ = १८२\n" + "सव्हीस सत्ता ब्याएसासे", "२६ × ८ = २०८\n" + "सव्हीस अठ्ठे अठ्ठी दोन ", "२६ × ९ = २३४\n" + "सव्हीस नव्वे चौतीस दोन ",
									"२६ × १० = २६०\n" + "सव्हीस धाय साठी दोन"};										
										
							
						}else if(tt==25){
							rowData1 = new String[] {
									"२७ × १ = २७\n" + "सत्तावीस एके सत्तावीस", "२७ × २ = ५४\n" + "सत्तावीस दूणे चोपन्न ", "२७ × ३ = ८१\n" + "सत्तावीस त्रिक एक्याऎशि ",
									"२७ × ४ = १०८\n" + "सत्तावीस चोक अष्टोदरसे", "२७ × ५ = १३५\n" + "सत्तावीस पाचा पस्तीसासे", "२७ × ६ = १६२\n" + "सत्तावीस सक बासष्टासे ",
									"२७ × ७ = १८९\n" + "सत्तावीस सत्ता एकोणनव्वदासे", "२७ × ८ = २१६\n" + "सत्तावीस अठ्ठे सोळी दोन", "२७ × ९ = २४३\n" + "सत्तावीस नव्वे त्रेचाळ दोन ",
									"२७ × १० = २७०\n" + "सत्तावीस धाय सत्तर दोन"};										
										
							
						}else if(tt==26){
							rowData1 = new String[] {
									"२८ × १ = २८\n" + "अठ्ठावीस एके अठ्ठावीस ", "२८ × २ = ५६\n" + "अठ्ठावीस दूणे छप्पन्न", "२८ × ३ = ८४\n" + "अठ्ठावीस त्रिक चौर्याऎशि",
									"२८ × ४ = ११२\n" + "अठ्ठावीस चोक बरोदरसे", "२८ × ५ = १४०\n" + "अठ्ठावीस पंचे चाळासे ", "२८ × ६ = १६८\n" + "अठ्ठावीस सक अडुसष्टासे",
									"२८ × ७ = १९६\n" + "अठ्ठावीस सत्ता शहान्नवसे ", "२८ × ८ = २२४\n" + "अठ्ठावीस अठ्ठे चोवीस दोन", "२८ × ९ = २५२\n" + "अठ्ठावीस नव्वे बावन दोन",
									"२८ × १० = २८०\n" + "अठ्ठावीस धाय ऎशि दोन"};										
										
							
						}else if(tt==27){
							rowData1 = new String[] {
									"२९ × १ = २९\n" + "एकोणतीस एके एकोणतीस", "२९ × २ = ५८\n" + "एकोणतीस दूणे अठ्ठावन्न", "२९ × ३ = ८७\n" + "एकोणतीस त्रिक सत्त्याऎशि",
									"२९ × ४ = ११६\n" + "एकोणतीस चोक सोळोदरसे", "२९ × ५ = १४५\n" + "एकोणतीस पाचा पंचेचाळासे", "२९ × ६ = १७४\n" + "एकोणतीस सक चौर्याहत्तरासे ",
									"२९ × ७ = २०३\n" + "एकोणतीस सत्ता त्रीहोत्री दोन", "२९ × ८ = २३२\n" + "एकोणतीस अठ्ठे बत्तीस दोन", "२९ × ९ = २६१\n" + "एकोणतीस नव्वे एकसष्ट दोन",
									"२९ × १० = २९०\n" + "एकोणतीस धाय नव्वद दोन"};										
										
							
						}else if(tt==28){
							// tt == 28, the table of 30, is the last branch. Any other value
							// matches no branch and leaves rowData1 unassigned here.
							rowData1 = new String[] {
									"३० × १ = ३०\n" + "तीस एके तीस", "३० × २ = ६०\n" + "तीस दूणे साठ", "३० × ३ = ९०\n" + "तीस त्रिक नव्वद",
									"३० × ४ = १२०\n" + "तीस चोक विसासे", "३० × ५ = १५०\n" + "तीस पाचा पन्नासासे ", "३० × ६ = १८०\n" + "तीस सक ऎसासे",
									"३० × ७ = २१०\n" + "तीस सत्ता दहोत्री दोन", "३० × ८ = २४०\n" + "तीस अठ्ठे चाळीस दोन", "३० × ९ = २७०\n" + "तीस नव्वे सत्तर दोन",
									"३० × १० = ३००\n" + "तीस धाय तीनशे"};}}catch(Exception e){}
				
			// On each click, the loop finds b equal to tt, so only hi[tt] is used. For example, tt
			// == 3 plays R.raw.s4. Because the player is created once, every later click toggles
			// that same clip.
			button3.setOnClickListener(new View.OnClickListener() {
				
				@SuppressLint("DefaultLocale")
				@Override
				public void onClick(View v) {
					

					for (int b = 0; b <= 29; b++) {
						if (tt == b) {
							
							if (mBigBang == null) {
								mBigBang = MediaPlayer.create(PadheDetails.this, hi[b]);
							}
							// When the clip is playing, a click pauses it and keeps its position.
							// Otherwise a click starts it or resumes it.
							if (mBigBang.isPlaying()) {
								mBigBang.pause();
								
							} else {
							
								mBigBang.start();
							}

						}

					} }
			});
			
		getResources();
			listView =(ListView) findViewById(R.id.listView9);
			
			// Initialisation finishes asynchronously, and onInit runs later with the result.
			tts=new TextToSpeech(this, new TextToSpeech.OnInitListener() {

				@Override
				public void onInit(int status) {
					if(status == TextToSpeech.SUCCESS){
						// Marathi as spoken in India. The return value of setLanguage is ignored,
						// so an unavailable voice produces no toast here. The toast below fires
						// only when initialisation itself fails.
						tts.setLanguage(new Locale("mr", "IN"));
					}
					else
						Toast.makeText(PadheDetails.this, "language not supported", Toast.LENGTH_SHORT).show();
				}
				
			});
			
	        // Must run after the branch chain so the adapter receives the chosen rows.
	        TableAdapter adapter=new TableAdapter(this, rowData1);
	       
	        listView.setAdapter(adapter);
	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

	        	@Override
	        	public void onItemClick(AdapterView<?> parent,
	        			View view, int position, long id) {

	        			String itemValue = (String)listView.getItemAtPosition(position);
	        			Intent intent=new Intent(PadheDetails.this,PadheDetails.class);
	        			intent.putExtra("itempos",position);
	        		
	        	}

	       });
	        
	        // Pauses the clip when a call rings or is answered. On return to idle it does nothing,
	        // so playback stays paused until the checkbox is clicked again.
	        phoneStateListener = new PhoneStateListener() {  
	  
	            @Override
	            public void onCallStateChanged(int state, String incomingNumber) {  
	              switch (state) {  
	                 case TelephonyManager.CALL_STATE_IDLE:  
	                     // Phone is idle  
	                     break;  
	                 case TelephonyManager.CALL_STATE_OFFHOOK:  
	                     // A call is in progress  
	                     if (mBigBang != null && mBigBang.isPlaying()) {
	                         mBigBang.pause();
	                     }
	                     break;  
	                 case TelephonyManager.CALL_STATE_RINGING:  
	                     // A call is ringing or waiting  
	                     if (mBigBang != null && mBigBang.isPlaying()) {
	                         mBigBang.pause();
	                     }
	                     break;  
	              }  
	              // Hands the event on to the base PhoneStateListener after the local handling.
	              super.onCallStateChanged(state, incomingNumber);  
	           }  
	        };  
	  
	        // Call-state events are only delivered to apps holding the phone-state permission. The
	        // listener is unregistered in onDestroy.
	        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);  
	        if (tm != null) {  
	            // Registers for call-state changes only. This is the registration that onDestroy
	            // undoes.
	            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);  
	        }  
		
	  }

}
