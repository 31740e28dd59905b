/*
 * Runs a twenty-question multiple-choice quiz whose questions, correct answers and four options
 * come from rows of the Number_name1 table, and requests a native ad alongside it. onCreate loads
 * every row into questions, starts the ad load, binds the views and shows the first row; each
 * answer tap goes to checkAnswer, which updates a score and either shows the next row or opens
 * NumCompaireDetails. checkAnswer and showQuestion share questionIndex: showQuestion advances it
 * after each display, so it always names the row to show next.
 */
package com.valdevo.marathibarakhadi.math;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valdevo.marathibarakhadi.R;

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

import androidx.appcompat.app.AppCompatActivity;

import app.ads.EnglishAdLoadFailedListener;
import app.ads.EnglishNativeAdRenderer;
import app.quiz.ui.QuestionDatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class FindNumberAcivity extends AppCompatActivity {
    /**
     * Index of the next row to show; it runs one ahead of currentQuestion because showQuestion
     * raises it after displaying.
     */
    public int questionIndex = 0;
    public static final int DEFAULT_VALUE = 0;
    public Question1 currentQuestion;
    public List<Question1> questions;

    /**
     * Running tallies kept only in memory and handed to the results screen when the quiz ends.
     */
    public int correctScore = 0, wrongScore = 0;
    public TextView correctScoreView, wrongScoreView;

    public TextView questionView;
    public TextView answerButton1, answerButton2, answerButton3, answerButton4;

    @Override
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matchingwordnum);
        Typeface typ = Typeface.createFromAsset(getAssets(), "marathi.ttf");
        Bundle bund = getIntent().getExtras();

        QuestionDatabaseHelper db = new QuestionDatabaseHelper(this);

        List<Question1> quesList = new ArrayList<Question1>();

        db.database = db.getReadableDatabase();

        // Rows are read in the table's own order and no shuffle is applied, so every run asks the
        // same sequence.
        String selectQuery = "SELECT  * FROM Number_name1";

        Cursor cursor = db.database.rawQuery(selectQuery, null);

        // moveToFirst is false for an empty table, so the loop body runs only when a row exists;
        // columns 1 to 6 map in order to question, answer and the four options.
        if (cursor.moveToFirst()) {
            do {
                Question1 quest = new Question1();
                int iDD = cursor.getInt(DEFAULT_VALUE);
                quest.question=cursor.getString(1);
                quest.answer=cursor.getString(2);
                quest.option1=cursor.getString(3);
                quest.option2=cursor.getString(4);
                quest.option3=cursor.getString(5);
                quest.option4=cursor.getString(6);

                // Adding question to list
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        questions = quesList;

/* ads add*/
        Context applicationContext = getApplicationContext();
        String adUnitId = getString(R.string.nativeads);
        Preconditions.checkNotNull(applicationContext, "context cannot be null");
        AdClientFactory adClient = AdClientSingletons.instance.clientFactory;
        AdapterCreator adapterCreator = AdapterCreators.create(adClient);
        // The native ad loader is assembled by hand: a builder service is created for the ad unit,
        // given a listener that passes loaded ads to EnglishNativeAdRenderer and one for load
        // failures, then wrapped in an AdLoader.
        AdLoaderBuilderService loaderBuilder = new AdLoaderBuilderTask(adClient, applicationContext, adUnitId, adapterCreator).execute(applicationContext, false);
        EnglishNativeAdRenderer adBinder = new EnglishNativeAdRenderer(this);
        try {
            // Registration failures are only logged, so the quiz still starts without ads.
            loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(adBinder));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.build();
        } catch (RemoteException e) {
            AdLoaderFailure failure = AdLoaderFailures.create("Failed to build AdLoader.", e);
            new FailedAdLoader(failure);
        }
        EnglishAdLoadFailedListener adListener = new EnglishAdLoadFailedListener(this);
        try {
            loaderBuilder.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogger.logWarning("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // If building throws, the AdLoader wraps a FailedAdLoader instead, so adLoader is always
        // assigned before the load call below.
        try {
            adLoader = new AdLoader(applicationContext, loaderBuilder.build(), AdRequestConverter.instance);
        } catch (RemoteException e) {
            AdLoaderFailure failure = AdLoaderFailures.create("Failed to build AdLoader.", e);
            adLoader = new AdLoader(applicationContext, new FailedAdLoader(failure), AdRequestConverter.instance);
        }
        AdRequestParams requestBuilder = new AdRequestParams();
        AdRequestData adRequest = TestDeviceRequests.build(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        try {
            // The request is converted with the loader's own context and converter before reaching
            // its service; a RemoteException here is logged and the screen carries on.
            adLoader.loaderService.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
/*end ads add*/

        currentQuestion = questions.get(questionIndex);

        questionView = (TextView) findViewById(R.id.txtQuestion);

        answerButton1 = (TextView) findViewById(R.id.button1);
        answerButton2 = (TextView) findViewById(R.id.button2);
        answerButton3 = (TextView) findViewById(R.id.button3);
        answerButton4 = (TextView) findViewById(R.id.button4);

        correctScoreView = (TextView) findViewById(R.id.score);
        wrongScoreView = (TextView) findViewById(R.id.score2);

        // The Marathi font from assets is applied to the question and all four answer views.
        questionView.setTypeface(typ);
        answerButton1.setTypeface(typ);
        answerButton2.setTypeface(typ);
        answerButton3.setTypeface(typ);
        answerButton4.setTypeface(typ);

        // Shows row 0 and moves questionIndex to 1 before any answer listener is attached.
        showQuestion();

        // Each button passes its own displayed text to checkAnswer, so the match is against the
        // option string, not the button's position.
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAnswer(answerButton1.getText().toString());
            }
        });

        answerButton2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkAnswer(answerButton2.getText().toString());
            }
        });

        answerButton3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkAnswer(answerButton3.getText().toString());
            }
        });

        answerButton4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkAnswer(answerButton4.getText().toString());
            }
        });
    }

    public void checkAnswer(String selectedAnswer) {

        // Exact, case-sensitive String comparison between the stored answer and the tapped
        // option's text.
        if (currentQuestion.answer.equals(selectedAnswer)) {

            correctScore += 1;
            correctScoreView.setText("बरोबर :" + correctScore);

        } else {
            wrongScore += 1;
            wrongScoreView.setText("चूक   :" + wrongScore);
        }
        // Trace: row 0 is shown at start and the index becomes 1; each answer shows the next row,
        // so once row 19 is shown the index is 20 and answering that twentieth question takes the
        // else branch.
        if (questionIndex < 20) {
            currentQuestion = questions.get(questionIndex);
            showQuestion();
        }else{
            Intent intent = new Intent(this, NumCompaireDetails.class);
            Bundle b = new Bundle();
            b.putInt("score", correctScore);
            intent.putExtras(b);

            // putExtras merges into the intent's existing extras, so the results screen receives
            // both the score and score2 keys.
            Bundle c = new Bundle();
            c.putInt("score2", wrongScore);
            intent.putExtras(c);

            startActivity(intent);
        }
    }

    public final void showQuestion() {

        questionView.setText(currentQuestion.question);
        answerButton1.setText(currentQuestion.option1);
        answerButton2.setText(currentQuestion.option2);
        answerButton3.setText(currentQuestion.option3);
        answerButton4.setText(currentQuestion.option4);

        // setAllCaps changes only how the text is drawn; getText still returns the stored option,
        // which keeps the equals check in checkAnswer matching.
        answerButton1.setAllCaps(true);
        answerButton2.setAllCaps(true);
        answerButton3.setAllCaps(true);
        answerButton4.setAllCaps(true);
        // Incrementing after display lets checkAnswer fetch questions.get(questionIndex) directly
        // as the following row.
        questionIndex++;
    }

    /**
     * Any key, not only Back, finishes the activity and ends the whole app process, so pressing a
     * key mid-quiz discards the scores.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        return super.onKeyDown(keyCode, event);
    }
}
