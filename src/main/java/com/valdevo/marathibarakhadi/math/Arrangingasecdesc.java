/*
 * Runs a number-ordering game: each round puts six consecutive numbers, shuffled, on buttons, and
 * the player taps them into six answer slots in the order the mode requires. onCreate turns the
 * "click" extra into one of four modes, picks the layout and title, styles the views and calls
 * loadRound, then starts text-to-speech and a banner ad. loadRound fills the buttons, keeps their
 * shuffled order in originalNumbers and puts the target order in numbers, while progress is the
 * index in numbers of the next value expected. bustBalloon checks each tap against
 * numbers.get(progress); in blank and arrange modes, values already shown are skipped by advancing
 * progress. Every path that starts a new round first resets progress to 0 and calls
 * showAnswerViews.
 */
package com.valdevo.marathibarakhadi.math;

import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valdevo.marathibarakhadi.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Arrangingasecdesc extends AppCompatActivity{


    public AdView adView;
    public FrameLayout adContainer;

    /**
     * Arrange mode only: the two values prefilled into answer slots, in the order they were
     * picked; checkSelectedNumbers skips them.
     */
    public List<Integer> selectedNumbers;
    /**
     * Copy taken before sorting, so index i holds the value shown on button i+1; indexOf on it
     * maps a value back to its button position.
     */
    public List<Integer> originalNumbers;

    /**
     * After loadRound it holds the target order, ascending or descending, and is the fixed-size
     * list from shuffleList, so only in-place changes such as sort and reverse work on it.
     */
    public List<Integer> numbers; // An ArrayList of Integers

    public TextToSpeech tts;
    public TextView answerText1;
    public TextView answerText2;
    public TextView answerText3;
    public TextView answerText4;
    public TextView answerText5;
    public TextView answerText6;
    public Button numberButton1,numberButton2,numberButton3,numberButton4,numberButton5,numberButton6;

    /**
     * Index in numbers of the next expected value, which is also the count of filled slots;
     * reaching 6 ends the round.
     */
    public int progress = 0;


    /**
     * One of "asc", "desc", "blank" or "arrange"; loadRound and bustBalloon branch on it.
     */
    public String mode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIntent().getExtras().getInt("pos");

        // The "click" extra must be present, since equals is called on it directly; any string
        // other than "asc", "desc" or "arrange" becomes "blank".
        mode = getIntent().getExtras().getString("click");
        if (mode.equals("asc")) {
            mode = "asc";

            setContentView(R.layout.content_arrange_the_number);
            String title = "Arrange following numbers in ascending order";


            setTitle(title);

        } else if (mode.equals("desc")) {
            mode = "desc";

            // Only descending mode uses its own layout; the other three share
            // content_arrange_the_number, and blank mode sets no title.
            setContentView(R.layout.descedingorder);
            String title = "Arrange following numbers in descending order";
            setTitle(title);

        } else if (!(mode.equals("arrange"))) {
            mode = "blank";

            setContentView(R.layout.content_arrange_the_number);
        } else {
            mode = "arrange";
            setContentView(R.layout.content_arrange_the_number);
            String title = "Arrange the number";

            setTitle(title);
        }



        // One font from the assets is applied to all twelve views; setTextSize(30) is in scaled
        // pixels.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "marathi.ttf");
        answerText1 = (TextView) findViewById(R.id.ansBtn1);
        answerText2 = (TextView) findViewById(R.id.ansBtn2);
        answerText3 = (TextView) findViewById(R.id.ansBtn3);
        answerText4 = (TextView) findViewById(R.id.ansBtn4);
        answerText5 = (TextView) findViewById(R.id.ansBtn5);
        answerText6 = (TextView) findViewById(R.id.ansBtn6);

        numberButton1 = (Button) findViewById(R.id.btn1);
        numberButton2 = (Button) findViewById(R.id.btn2);
        numberButton3 = (Button) findViewById(R.id.btn3);
        numberButton4 = (Button) findViewById(R.id.btn4);
        numberButton5 = (Button) findViewById(R.id.btn5);
        numberButton6 = (Button) findViewById(R.id.btn6);

        numberButton1.setTextSize(30);
        numberButton2.setTextSize(30);
        numberButton3.setTextSize(30);
        numberButton4.setTextSize(30);
        numberButton5.setTextSize(30);
        numberButton6.setTextSize(30);
        answerText1.setTextSize(30);
        answerText2.setTextSize(30);
        answerText3.setTextSize(30);
        answerText4.setTextSize(30);
        answerText5.setTextSize(30);
        answerText6.setTextSize(30);


        numberButton1.setTypeface(typeface);
        numberButton2.setTypeface(typeface);
        numberButton3.setTypeface(typeface);
        numberButton4.setTypeface(typeface);
        numberButton5.setTypeface(typeface);
        numberButton6.setTypeface(typeface);
        answerText1.setTypeface(typeface);
        answerText2.setTypeface(typeface);
        answerText3.setTypeface(typeface);
        answerText4.setTypeface(typeface);
        answerText5.setTypeface(typeface);
        answerText6.setTypeface(typeface);

        // loadRound runs before tts exists; its path, including checkSelectedNumbers, makes no
        // speech call.
        loadRound();

        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(Locale.UK);
                }
            }
        });




        // Load and show the banner ad.
        adContainer = (FrameLayout) findViewById(R.id.adView_container);
         adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner));

        // Then we add the banner ad to the adView_container (FrameLayout).
        adContainer.addView(adView);

        // Then starts the banner ad loading.
        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics outMetrics = util.DisplayMetricsHelper.getMetrics(getWindowManager().getDefaultDisplay());
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing pixels by density gives the width in dp the adaptive size needs, e.g. 1080 px
        // at density 2.75 is 392.7, cast to 392.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);

        adView.loadAd(adRequest);

    }

    @Override
    public void onDestroy() {
        // The speech engine is shut down with the screen.
        tts.shutdown();
        super.onDestroy();
    }

    // Picks random number range and loads a round
    public void loadRound() {


        // min is at most 94, so the six values min to min+5 stay within 1 to 99; e.g. min 37 gives
        // 37 to 42.
        int min = randomInRange(1, 94);
        int max = min + 5;

        // Instantiate an ArrayList of Integers
        numbers = new ArrayList<>();

        // This loop will populate the ArrayList
        for (int i = min; i <= max; i++) {
            numbers.add(i);
        }

        numbers = shuffleList(numbers);

        // Copied before the sort below, so it keeps the order the buttons show.
        originalNumbers = new ArrayList(numbers);

        // Setting up the numbers

        numberButton1 = (Button) findViewById(R.id.btn1);
        numberButton2 = (Button) findViewById(R.id.btn2);
        numberButton3 = (Button) findViewById(R.id.btn3);
        numberButton4 = (Button) findViewById(R.id.btn4);
        numberButton5 = (Button) findViewById(R.id.btn5);
        numberButton6 = (Button) findViewById(R.id.btn6);

        numberButton1.setText(String.valueOf(numbers.get(0)));
        numberButton2.setText(String.valueOf(numbers.get(1)));
        numberButton3.setText(String.valueOf(numbers.get(2)));
        numberButton4.setText(String.valueOf(numbers.get(3)));
        numberButton5.setText(String.valueOf(numbers.get(4)));
        numberButton6.setText(String.valueOf(numbers.get(5)));

        numberButton1 = (Button) findViewById(R.id.btn1);
        numberButton2 = (Button) findViewById(R.id.btn2);
        numberButton3 = (Button) findViewById(R.id.btn3);
        numberButton4 = (Button) findViewById(R.id.btn4);
        numberButton5 = (Button) findViewById(R.id.btn5);
        numberButton6 = (Button) findViewById(R.id.btn6);
        // Both ends are inclusive, so each of the three backgrounds can be picked; all six buttons
        // get the same one.
        int randomBtn = randomInRange(1,3);
        switch (randomBtn){
            case 1 : {
                numberButton1.setBackgroundResource(R.drawable.ascbtn);
                numberButton2.setBackgroundResource(R.drawable.ascbtn);
                numberButton3.setBackgroundResource(R.drawable.ascbtn);
                numberButton4.setBackgroundResource(R.drawable.ascbtn);
                numberButton5.setBackgroundResource(R.drawable.ascbtn);
                numberButton6.setBackgroundResource(R.drawable.ascbtn);

                 }
                break;
            case 2: {
                numberButton1.setBackgroundResource(R.drawable.asc2);
                numberButton2.setBackgroundResource(R.drawable.asc2);
                numberButton3.setBackgroundResource(R.drawable.asc2);
                numberButton4.setBackgroundResource(R.drawable.asc2);
                numberButton5.setBackgroundResource(R.drawable.asc2);
                numberButton6.setBackgroundResource(R.drawable.asc2);

            }
            break;
            case 3: {
                numberButton1.setBackgroundResource(R.drawable.asc3);
                numberButton2.setBackgroundResource(R.drawable.asc3);
                numberButton3.setBackgroundResource(R.drawable.asc3);
                numberButton4.setBackgroundResource(R.drawable.asc3);
                numberButton5.setBackgroundResource(R.drawable.asc3);
                numberButton6.setBackgroundResource(R.drawable.asc3);
            }
            break;
        }

        // numbers becomes the sequence the taps must follow, reversed for descending mode.
        Collections.sort(numbers);

        if (mode.equals("desc")) {
            Collections.reverse(numbers);
        }

       // Clearing the answer TextViews
        answerText1 = (TextView) findViewById(R.id.ansBtn1);
        answerText2 = (TextView) findViewById(R.id.ansBtn2);
        answerText3 = (TextView) findViewById(R.id.ansBtn3);
        answerText4 = (TextView) findViewById(R.id.ansBtn4);
        answerText5 = (TextView) findViewById(R.id.ansBtn5);
        answerText6 = (TextView) findViewById(R.id.ansBtn6);

        answerText1.setText("");
        answerText2.setText("");
        answerText3.setText("");
        answerText4.setText("");
        answerText5.setText("");
        answerText6.setText("");


        // In blank mode the first and last answers are filled in
        if (mode.equals("blank")) {

            // Choice 1 keeps ascending order, with the smallest value in the first slot and the
            // largest in the last; choice 2 swaps them and reverses numbers so the expected taps
            // match, e.g. 37 to 42 becomes 42 down to 37.
            int randBlankMode = randomInRange(1,2);
            if (randBlankMode == 1){
                answerText1.setText(String.valueOf(numbers.get(0)));
                answerText6.setText(String.valueOf(numbers.get(5)));


            }else {
                answerText1.setText(String.valueOf(numbers.get(5)));
                answerText6.setText(String.valueOf(numbers.get(0)));
                Collections.reverse(numbers);
            }

            // Slot 0 is already filled, so the first expected tap is numbers.get(1); this relies
            // on progress being 0 when loadRound starts.
            progress++;
        }
        // If we are in arrange mode, we do something completely different with the numbers after they've been loaded
        else if (mode.equals("arrange")) {
            // 1 keeps ascending order and 2 makes the round descending.
            int i = randomInRange(1,2);
            List<Integer> randomList = new ArrayList<>();
            for (int j=0; j<=5; j++) {
                randomList.add(j);
            }
            // Entries 2 and 4 of a shuffled 0 to 5 are two different random slots, e.g.
            // [3,0,5,1,2,4] gives slots 5 and 2.
            randomList = shuffleList(randomList);


            if (i==1) {

            }
            else {
                Collections.reverse(numbers);
            }


            setAnswerText(randomList.get(2));
            setAnswerText(randomList.get(4));
            selectedNumbers = new ArrayList<>();
            selectedNumbers.add(numbers.get(randomList.get(2)));
            selectedNumbers.add(numbers.get(randomList.get(4)));

           // Skips prefilled values at the start of the order, e.g. a prefilled slot 0 hides that
           // button and moves progress to 1.
           checkSelectedNumbers();


        }


    } // End of loadRound() method

    // Clicking on the balloons will call this
    public void bustBalloon(View view) {
        Button b = (Button) view;
        int buttonNumber = Integer.parseInt(b.getText().toString());

        // The int is compared with the unboxed Integer, so this is a value comparison.
        if (buttonNumber == numbers.get(progress)) {

            switch (progress) {
                case 0: {
                    answerText1.setText(String.valueOf(buttonNumber));
                    break;}
                case 1: {
                    answerText2.setText(String.valueOf(buttonNumber));
                    break;
                }
                case 2: {
                    answerText3.setText(String.valueOf(buttonNumber));
                    break;
                }
                case 3: {
                    answerText4.setText(String.valueOf(buttonNumber));
                    break;
                }
                case 4: {
                    answerText5.setText(String.valueOf(buttonNumber));
                    break;
                }
                case 5: {
                    answerText6.setText(String.valueOf(buttonNumber));
                    break;
                }


            }
            // Hiding the tapped button stops it being tapped again this round.
            b.setVisibility(View.INVISIBLE);
            progress++;
                    // After the sixth value a new round starts at once; progress is reset first
                    // because blank and arrange modes advance it from its current value.
                    if (progress == 6) {
                        tts.speak("Awsome", TextToSpeech.QUEUE_FLUSH, null);
                        speakFeedback("right_sign");
                        progress =0;
                       showAnswerViews();
                        loadRound();
                    }

                    if (mode.equals("blank")) {
                    // Blank mode reaches 5 after the four middle taps take progress from 1 to 5;
                    // the prefilled first and last values are still on visible buttons, so both
                    // are hidden by looking up their positions in originalNumbers.
                    if (progress == 5) {

                        int pos2 = originalNumbers.indexOf(numbers.get(0));
                        hideNumberButton(pos2);
                        int pos3 = originalNumbers.indexOf(numbers.get(numbers.size() - 1));
                        hideNumberButton(pos3);


                        tts.speak("Awsome", TextToSpeech.QUEUE_FLUSH, null);
                        speakFeedback("right_sign");

                    }

                }

                else if (mode.equals("arrange")) {
                // A correct tap can bring progress to a prefilled slot, so the skip runs again;
                // e.g. with slots 0 and 2 prefilled, the round starts at 1, tapping slot 1's value
                // gives 2, and this call moves it to 3.
                checkSelectedNumbers();
                // Skipping a prefilled last value completes the round.
                if (progress == 6) {
                    speakFeedback("right_sign");
                    progress = 0;
                    showAnswerViews();
                    loadRound();
                }
            }

        }
        else {
            // progress stays unchanged, so the player can try again.
            tts.speak("oo Wrong", TextToSpeech.QUEUE_FLUSH, null);
            speakFeedback("wrong_image");
        }

    } // End bustBalloon()




    /**
     * Maps a position in originalNumbers to its button; -1 from indexOf for an absent value, or
     * any other number, reaches default and hides nothing.
     */
    public void hideNumberButton(int pos) {
        switch (pos) {
            case 0: {numberButton1.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {numberButton2.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {numberButton3.setVisibility(View.INVISIBLE);
                break;
            }
            case 3: {numberButton4.setVisibility(View.INVISIBLE);
                break;
            }
            case 4: {numberButton5.setVisibility(View.INVISIBLE);
                break;
            }
            case 5: {numberButton6.setVisibility(View.INVISIBLE);
                break;
            }
            default: {}
        }
    }

    // Clicking the Next Question button will do all this fun
    public void clickNext (View view) {
        // Resets progress and shows every button before loadRound, which depends on both.
        progress = 0;
        showAnswerViews();
        loadRound();

    }

    // Makes the buttons visible
    public void showAnswerViews() {

        // These fields are pointed at the six number buttons, which compiles because Button
        // extends TextView; loadRound looks up the answer views again, which is why it runs after
        // this.
        answerText1 = (Button) findViewById(R.id.btn1);
        answerText2 = (Button) findViewById(R.id.btn2);
        answerText3 = (Button) findViewById(R.id.btn3);
        answerText4 = (Button) findViewById(R.id.btn4);
        answerText5 = (Button) findViewById(R.id.btn5);
        answerText6 = (Button) findViewById(R.id.btn6);

        answerText1.setVisibility(View.VISIBLE);
        answerText2.setVisibility(View.VISIBLE);
        answerText3.setVisibility(View.VISIBLE);
        answerText4.setVisibility(View.VISIBLE);
        answerText5.setVisibility(View.VISIBLE);
        answerText6.setVisibility(View.VISIBLE);
    }

    // This will set certain segments of the ArrayList of Integers into the correct TextViews.
    public void setAnswerText(int pos) {
        // Writes numbers.get(pos) into the slot with the same index; a pos outside 0 to 5 writes
        // nothing.
        switch (pos) {
            case 0: {
                answerText1.setText(String.valueOf(numbers.get(pos)));
                break;
            }
            case 1: {
                answerText2.setText(String.valueOf(numbers.get(pos)));
                break;
            }
            case 2: {
                answerText3.setText(String.valueOf(numbers.get(pos)));
                break;
            }
            case 3: {
                answerText4.setText(String.valueOf(numbers.get(pos)));
                break;
            }
            case 4: {
                answerText5.setText(String.valueOf(numbers.get(pos)));
                break;
            } case 5: {
                answerText6.setText(String.valueOf(numbers.get(pos)));
                break;
            }
        }
    }
   /**
    * One pass in list order: a prefilled value is skipped only if progress has reached it when the
    * loop comes to that value.
    */
   public void checkSelectedNumbers(){


        // Advances progress once for each selected number that equals the current target, hiding
        // that number's button, until all six values are placed.
        for (int i=0; i<selectedNumbers.size() && progress < numbers.size();i++){

            // == compares Integer references; it matches because selectedNumbers holds the same
            // objects taken from numbers.
            if ( numbers.get(progress) == selectedNumbers.get(i) ) {

                // Here we give the position of selectedNumber from THE ORIGINAL LIST OF NUMBERS
                int pos2 = originalNumbers.indexOf(selectedNumbers.get(i));
                hideNumberButton(pos2);
                progress++;


            }
        }



    }

    // Speaks the feedback for the given sign.
    public void speakFeedback(String sign) {
        // Any sign other than these two speaks nothing.
        if (sign.equals("wrong_image")) {

            tts.speak(" O O Wrong", TextToSpeech.QUEUE_FLUSH, null);
        }

        else if (sign.equals("right_sign")) {
            tts.speak("Awsome", TextToSpeech.QUEUE_FLUSH, null);

        }

            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);



    }

    /**
     * Fisher–Yates shuffle on a copy: for i from the last index down to 1 it swaps arr[i] with a
     * random index in 0 to i, so six items take five swaps; the caller's list is not changed.
     */
    public List<Integer> shuffleList(List<Integer> list) {
        Integer[] arr = list.toArray(new Integer[list.size()]);

        Random random = new Random();

        for (int i = arr.length-1 ; i > 0; i--) {
            int index = random.nextInt(i + 1);
            int temp = arr[index];
            arr[index] = arr[i];
            arr[i] = temp;
        }

        // Arrays.asList gives a fixed-size list backed by arr: set, sort and reverse work, while
        // add or remove throw UnsupportedOperationException.
        List<Integer> shuffledList = Arrays.asList(arr);
        return shuffledList;
    }

    // This method will return a random int from [min, max]
    public int randomInRange(int min, int max) {
        Random rand = new Random();
        // nextInt(max - min + 1) gives 0 to max - min, so both ends can be returned; e.g. (1, 3)
        // is nextInt(3) + 1, one of 1, 2 or 3.
        return rand.nextInt((max - min) + 1) + min;
    }



} // End of Java class
