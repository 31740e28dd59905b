/*
 * Lets the player drag lines from the five left buttons to the five right buttons that
 * ActivityMatch exposes as static fields, and draws those lines over the screen. A press on a left
 * button that is not yet used starts a segment. Moving stretches the segment to the finger and
 * notes which right button is under it. On release, the texts of the touched left and right
 * buttons are compared: equal texts keep the line, count a like, may speak the answer and, once
 * all five are used, open the completion dialog; unequal texts remove the line, shake the row, and
 * may count a miss and lower the star rating. The constructor must run first, because it creates
 * the preferences editor and the shared text-to-speech engine that touch handling uses; like and
 * dislike totals persist in the "LikeDislike" preferences.
 */
package app.matchgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valdevo.marathibarakhadi.R;
import com.valdevo.marathibarakhadi.game.ActivityLevel;
import com.valdevo.marathibarakhadi.game.ActivityMatch;

import java.util.ArrayList;
import java.util.Locale;

public class MatchLineView extends View {
    public Paint       linePaint           = null;
    public ArrayList<LineSegment> segments = new ArrayList<LineSegment>();
    public LineSegment currentSegment;
    public String leftLabel = "Left";
    public String rightLabel = "Right";
    public int downX = 0;
    public int downY = 0;
    public Button startButton;
    public Button endButton;
    public Rect hitRect = new Rect();
    public int screenLocation[] = new int[2];
    public int matchCount = 0;
    /**
     * One flag per left button, true while that button owns a drawn line; a new drag can start
     * only from a button whose flag is false, and a match only when all five are true opens the
     * dialog.
     */
    public boolean matchedLeft1 = false, matchedLeft2 = false, matchedLeft3 = false, matchedLeft4 = false, matchedLeft5 = false;
    public static TextToSpeech tts;
    /**
     * Current star rating resource, lowered as matchCount grows and shown in the completion
     * dialog; each dialog button resets it to five stars.
     */
    public int starDrawable = R.drawable.starfive;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public int likeCount;
    public int dislikeCount;

    /**
     * Segment points are in this view's local pixels, taken from getX/getY, while all hit tests
     * use raw screen coordinates.
     */
    public class LineSegment {
        public float startX = 0, startY = 0, endX = 0, endY = 0;

        /**
         * Starts a zero-length segment at the press point; ACTION_MOVE later fills in the end.
         */
        public LineSegment(float startX, float startY) {
            this(startX, startY, startX, startY);
        }

        public LineSegment(float startX, float startY, float endX, float endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX   = endX;
            this.endY   = endY;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are needed because isTouchingView compares against each button's
        // on-screen rectangle, not against this view's local space.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        // Every event, whatever its action, records the text of any left or right button under the
        // finger, so by ACTION_UP the labels hold the last left and right buttons touched during
        // the drag.
        if (isTouchingView(ActivityMatch.leftButton1, rawX, rawY)) {
            leftLabel = ActivityMatch.leftButton1.getText().toString();
        }
        if (isTouchingView(ActivityMatch.rightButton1, rawX, rawY)) {
            rightLabel = ActivityMatch.rightButton1.getText().toString();
        }
        if (isTouchingView(ActivityMatch.leftButton2, rawX, rawY)) {
            leftLabel = ActivityMatch.leftButton2.getText().toString();
        }
        if (isTouchingView(ActivityMatch.rightButton2, rawX, rawY)) {
            rightLabel = ActivityMatch.rightButton2.getText().toString();
        }
        if (isTouchingView(ActivityMatch.leftButton3, rawX, rawY)) {
            leftLabel = ActivityMatch.leftButton3.getText().toString();
        }
        if (isTouchingView(ActivityMatch.rightButton3, rawX, rawY)) {
            rightLabel = ActivityMatch.rightButton3.getText().toString();
        }
        if (isTouchingView(ActivityMatch.leftButton4, rawX, rawY)) {
            leftLabel = ActivityMatch.leftButton4.getText().toString();
        }
        if (isTouchingView(ActivityMatch.rightButton4, rawX, rawY)) {
            rightLabel = ActivityMatch.rightButton4.getText().toString();
        }
        if (isTouchingView(ActivityMatch.leftButton5, rawX, rawY)) {
            leftLabel = ActivityMatch.leftButton5.getText().toString();
        }
        if (isTouchingView(ActivityMatch.rightButton5, rawX, rawY)) {
            rightLabel = ActivityMatch.rightButton5.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw press point, kept so that ACTION_UP can check the drag really began on
            // startButton.
            downX = rawX;
            downY = rawY;
            // Fresh buttons are the defaults, so startButton and endButton are never null, even
            // when the press misses every left button.
            startButton = new Button(getContext());
            endButton = new Button(getContext());
            // The else-if chain picks at most one left button per press, and the flag is set at
            // once, so that button cannot start a second line while this one is active.
            if (!matchedLeft1 && isTouchingView(ActivityMatch.leftButton1, rawX, rawY)) {
                matchedLeft1 = true;
                segments.add(new LineSegment(event.getX(), event.getY()));
                startButton = ActivityMatch.leftButton1;
            } else if (!matchedLeft2 && isTouchingView(ActivityMatch.leftButton2, rawX, rawY)) {
                matchedLeft2 = true;
                segments.add(new LineSegment(event.getX(), event.getY()));
                startButton = ActivityMatch.leftButton2;
            } else if (!matchedLeft3 && isTouchingView(ActivityMatch.leftButton3, rawX, rawY)) {
                matchedLeft3 = true;
                segments.add(new LineSegment(event.getX(), event.getY()));
                startButton = ActivityMatch.leftButton3;
            } else if (!matchedLeft4 && isTouchingView(ActivityMatch.leftButton4, rawX, rawY)) {
                matchedLeft4 = true;
                segments.add(new LineSegment(event.getX(), event.getY()));
                startButton = ActivityMatch.leftButton4;
            } else if (!matchedLeft5 && isTouchingView(ActivityMatch.leftButton5, rawX, rawY)) {
                matchedLeft5 = true;
                segments.add(new LineSegment(event.getX(), event.getY()));
                startButton = ActivityMatch.leftButton5;
            } else
                // placeholder segment so that moves not started on a left button draw nothing
                segments.add(new LineSegment(0,0,0,0));
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && segments.size() > 0) {
            // Only the newest segment, the one from the current drag, follows the finger.
            currentSegment = segments.get(segments.size() - 1);
            // A segment starting at (0,0) is the placeholder from a press outside the left
            // buttons; its end stays at the origin so nothing visible is drawn, and the move is
            // reported as unhandled.
            if (currentSegment.startX == 0 && currentSegment.startY == 0) {
                currentSegment.endY = 0;
                currentSegment.endX = 0;
                invalidate();
                return false;
            }
            currentSegment.endX = event.getX();
            currentSegment.endY = event.getY();

            if (!isTouchingView(ActivityMatch.rightButton1, rawX, rawY) ||
                    !isTouchingView(ActivityMatch.rightButton2, rawX, rawY) ||
                    !isTouchingView(ActivityMatch.rightButton3, rawX, rawY) ||
                    !isTouchingView(ActivityMatch.rightButton4, rawX, rawY) ||
                    !isTouchingView(ActivityMatch.rightButton5, rawX, rawY)) {
                rightLabel = "Right";
            }
            // The last right button the finger passes over becomes endButton; it is not cleared
            // when the finger leaves it.
            if (isTouchingView(ActivityMatch.rightButton1, rawX, rawY)) {
                endButton = ActivityMatch.rightButton1;
            } else if (isTouchingView(ActivityMatch.rightButton2, rawX, rawY)) {
                endButton = ActivityMatch.rightButton2;
            } else if (isTouchingView(ActivityMatch.rightButton3, rawX, rawY)) {
                endButton = ActivityMatch.rightButton3;
            } else if (isTouchingView(ActivityMatch.rightButton4, rawX, rawY)) {
                endButton = ActivityMatch.rightButton4;
            } else if (isTouchingView(ActivityMatch.rightButton5, rawX, rawY)) {
                endButton = ActivityMatch.rightButton5;
            }
            invalidate();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A correct pair is one where the left and right buttons carry identical text.
            if (!leftLabel.equals(rightLabel)){
                rightLabel="Right";
                // A mismatched drag that began on its left button frees that button so the player
                // can try again.
                if (isTouchingView(startButton, downX, downY)){
                    if (this.startButton.getText()==ActivityMatch.leftButton1.getText())
                    {
                        matchedLeft1 = false;
                    } else if (this.startButton.getText()==ActivityMatch.leftButton2.getText())
                    {
                        matchedLeft2 = false;
                    } else if (this.startButton.getText()==ActivityMatch.leftButton3.getText())
                    {
                        matchedLeft3 = false;
                    } else if (this.startButton.getText()==ActivityMatch.leftButton4.getText())
                    {
                        matchedLeft4 = false;
                    } else if (this.startButton.getText()==ActivityMatch.leftButton5.getText())
                    {
                        matchedLeft5 = false;
                    }
                    // A miss is counted only if the release lands on the noted end button.
                    if (isTouchingView(endButton, rawX, rawY)){
                        dislikeCount++;
                        matchCount++;
                        // Only even counts change the rating, so a third miss keeps four stars.
                        // For example, misses 1 to 7 give 5, 4, 4, 3, 3, 2 and then 1 star.
                        if (matchCount == 2) {
                            starDrawable = R.drawable.starfour;
                            ActivityMatch.rateLevelImage.setBackgroundResource(R.drawable.starfour);
                        }
                        if (matchCount == 4) {
                            starDrawable = R.drawable.starthree;
                            ActivityMatch.rateLevelImage.setBackgroundResource(R.drawable.starthree);
                        }
                        if (matchCount == 6) {
                            starDrawable = R.drawable.startwo;
                            ActivityMatch.rateLevelImage.setBackgroundResource(R.drawable.startwo);
                        }
                        if (matchCount > 6) {
                            starDrawable = R.drawable.starone;
                            ActivityMatch.rateLevelImage.setBackgroundResource(R.drawable.starone);
                        }
                        ActivityMatch.dislikeText.setText(""+dislikeCount);
                    }
                }
                // Shakes the row of whichever right button the finger was released on, as
                // wrong-answer feedback.
                if (isTouchingView(ActivityMatch.rightButton1, rawX, rawY)) {
                    shakeView(ActivityMatch.rowLayout1);
                }
                if (isTouchingView(ActivityMatch.rightButton2, rawX, rawY)) {
                    shakeView(ActivityMatch.rowLayout2);
                }
                if (isTouchingView(ActivityMatch.rightButton3, rawX, rawY)) {
                    shakeView(ActivityMatch.rowLayout3);
                }
                if (isTouchingView(ActivityMatch.rightButton4, rawX, rawY)) {
                    shakeView(ActivityMatch.rowLayout4);
                }
                if (isTouchingView(ActivityMatch.rightButton5, rawX, rawY)) {
                    shakeView(ActivityMatch.rowLayout5);
                }
                // Drops the segment from this drag, or the placeholder, so a rejected line
                // disappears on redraw.
                if (segments.size() > 0)
                    segments.remove(segments.size()-1);
                // commit writes synchronously, so the stored total is current even if the activity
                // closes right after.
                prefsEditor.putInt("DISLIKE", dislikeCount);
                prefsEditor.commit();
            } else {
                // Resets the left label so that the next drag's comparison cannot reuse this one.
                leftLabel = "Left";
                // Counts a like only when the press really began on startButton, which stops
                // placeholder drags from scoring.
                if (isTouchingView(startButton, downX, downY)){
                    // The likeCount increment, the stored "LIKE" value and the on-screen text are
                    // updated together so they stay equal.
                    likeCount++;
                    prefsEditor.putInt("LIKE", likeCount);
                    prefsEditor.commit();
                    ActivityMatch.likeText.setText(""+likeCount);
                }
                // hasSavedName is loaded from "MyPref" in the constructor; when it is false, the
                // text paired with the released-on right button is spoken.
                if (ActivityLevel.hasSavedName == false) {
                        if (isTouchingView(ActivityMatch.rightButton1, rawX, rawY)) {
                            speak(ActivityMatch.rightText1.getText().toString());
                        }
                        if (isTouchingView(ActivityMatch.rightButton2, rawX, rawY)) {
                            speak(ActivityMatch.rightText2.getText().toString());
                        }
                        if (isTouchingView(ActivityMatch.rightButton3, rawX, rawY)) {
                            speak(ActivityMatch.rightText3.getText().toString());
                        }
                        if (isTouchingView(ActivityMatch.rightButton4, rawX, rawY)) {
                            speak(ActivityMatch.rightText4.getText().toString());
                        }
                        if (isTouchingView(ActivityMatch.rightButton5, rawX, rawY)) {
                            speak(ActivityMatch.rightText5.getText().toString());
                        }
                } else {
                    // With the flag set, the queue is flushed instead, which cuts off any speech
                    // still playing.
                    tts.speak("", TextToSpeech.QUEUE_FLUSH ,null);
                }
                // All five flags true means every left button keeps a matched line, so the level
                // is complete.
                if (matchedLeft1 && matchedLeft2 && matchedLeft3 && matchedLeft4 && matchedLeft5) {
                    final Dialog dialog = new Dialog(getContext());
                    dialog.setContentView(R.layout.completelevel_dialog);
                    // The dialog cannot be dismissed by back or by an outside tap, which forces
                    // one of its three buttons to be chosen.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    ImageView completeLevelStar = (ImageView) dialog.findViewById(R.id.completelevel_star);
                    completeLevelStar.setBackgroundResource(starDrawable);
                    Animation an = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
                    completeLevelStar.setAnimation(an);
                    Button mainmenu = (Button)dialog.findViewById(R.id.main_menu);
                    mainmenu.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Clearing the segment list is what removes every drawn line;
                            // invalidate below repaints the empty view.
                            segments.removeAll(segments);
                            ActivityMatch.rateLevelImage.setBackgroundResource(R.drawable.starfive);
                            starDrawable = R.drawable.starfive;
                            matchCount = 0;
                            ((Activity) getContext()).finish();
                            dialog.dismiss();
                            invalidate();
                        }
                    });

                    Button retrylevel = (Button)dialog.findViewById(R.id.retry_level);
                    retrylevel.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            segments.removeAll(segments);
                            ActivityMatch.rateLevelImage.setBackgroundResource(R.drawable.starfive);
                            starDrawable = R.drawable.starfive;
                            matchCount = 0;
                            // Calls setupRound with the unchanged currentLevel, then clears all
                            // five flags so every left button can start a line again.
                            ActivityMatch.setupRound(ActivityMatch.currentLevel);
                            matchedLeft1 = false;
                            matchedLeft2 = false;
                            matchedLeft3 = false;
                            matchedLeft4 = false;
                            matchedLeft5 = false;
                            dialog.dismiss();
                            invalidate();
                        }
                    });

                    Button nextlevel = (Button)dialog.findViewById(R.id.next_level);
                    nextlevel.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            segments.removeAll(segments);
                            ActivityMatch.rateLevelImage.setBackgroundResource(R.drawable.starfive);
                            starDrawable = R.drawable.starfive;
                            matchCount = 0;
                            // Wraps to the first level after the last one. For example, with 5
                            // pages the levels 0 to 3 step forward, and level 4 (greater than 3)
                            // goes back to 0.
                            if (ActivityMatch.currentLevel > ActivityMatch.pages.size()-2) {
                                ActivityMatch.currentLevel = 0;
                            }
                            else {
                                ActivityMatch.currentLevel += 1;
                            }
                            ActivityMatch.setupRound(ActivityMatch.currentLevel);
                            matchedLeft1 = false;
                            matchedLeft2 = false;
                            matchedLeft3 = false;
                            matchedLeft4 = false;
                            matchedLeft5 = false;
                            dialog.dismiss();
                            invalidate();
                        }
                    });

                    dialog.show();
                }
            }
        } else
            return true;
        // Reached after ACTION_DOWN and ACTION_UP, so a new segment or a removed one appears at
        // once.
        invalidate();
        return true;
    }

    public void shakeView(View v) {
        Animation an = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        v.startAnimation(an);
    }

    /**
     * Converts the view's local drawing rectangle to screen space by offsetting it by the view's
     * on-screen origin, then tests the raw point; Rect.contains excludes the right and bottom
     * edges. The hitRect and screenLocation fields are reused on every call, so calls must stay on
     * one thread.
     */
    public final boolean isTouchingView(View view, int rawX, int rawY) {
        view.getDrawingRect(hitRect);
        view.getLocationOnScreen(screenLocation);
        hitRect.offset(screenLocation[0], screenLocation[1]);
        return hitRect.contains(rawX, rawY);
    }

    public MatchLineView(Context context, RelativeLayout layout) {
        super(context);

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#FFF80519"));
        linePaint.setStrokeWidth(7);

        // Loads the saved like and dislike totals so that counting continues across sessions;
        // missing keys start at 0.
        prefs  = getContext().getSharedPreferences("LikeDislike", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        likeCount = prefs.getInt("LIKE", 0);
        dislikeCount = prefs.getInt("DISLIKE", 0);

        // The engine is static, so building another view replaces it for every instance;
        // setLanguage runs only after a successful asynchronous init, otherwise a toast reports
        // the failure.
        tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    tts.setLanguage(Locale.ENGLISH);
                } else
                    Toast.makeText(getContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
            }
        });

        ActivityLevel.sharedPreferences = getContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        ActivityLevel.sharedPreferences.edit();
        ActivityLevel.hasSavedName = ActivityLevel.hasSavedName;
        // Reads the flag that chooses between speaking answers and staying silent on a correct
        // match.
        ActivityLevel.hasSavedName = ActivityLevel.sharedPreferences.getBoolean("key_name", false);
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops any speech still pending.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws every segment in the order added, including zero-length placeholders, with the
        // shared paint at 7-pixel stroke width.
        for (LineSegment lineSegment : segments) {
            canvas.drawLine(lineSegment.startX, lineSegment.startY, lineSegment.endX, lineSegment.endY, linePaint);
        }
    }
}
