/*
 * Custom view that builds the current touch stroke in a Path and, when the finger lifts, paints it
 * into an off-screen bitmap the size of the view. onDraw shows the bitmap of finished strokes and
 * then the live path on top, so a stroke is visible while being drawn. onSizeChanged creates the
 * bitmap and its canvas, and both onDraw and the lift step rely on them.
 */
package com.valdevo.marathibarakhadi.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawingView extends View {

    //drawing path
    public Path path;
    //drawing and canvas paint
    public Paint paint, bitmapPaint;
    //initial color
    public int paintColor = 0xFF660000;
    //canvas
    public Canvas canvas;
    //canvas bitmap
    public Bitmap bitmap;

    public DrawingView(Context context, AttributeSet attrs){
        super(context, attrs);
        path = new Path();
        paint = new Paint();

        paint.setColor(paintColor);
        paint.setAntiAlias(true);
        // 20-pixel stroke with round joins and caps gives smooth, rounded line ends.
        paint.setStrokeWidth(20);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // Dithering applies only when the bitmap is copied to the screen.
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Finished strokes are drawn first and the in-progress path over them, both with the
        // current paint.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh){
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change makes a new blank bitmap, so strokes drawn before a resize are
        // discarded.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        //detect user touch
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke starts at the touch point; lineTo calls during moves extend it.
                path.moveTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                // The stroke is committed into the bitmap with the paint's colour at this moment,
                // then the path is cleared so the next stroke starts empty; committed strokes keep
                // their colour afterwards.
                canvas.drawPath(path, paint);
                path.reset();
                break;
            default:
                // Other actions, such as cancel or extra pointers, return false without redrawing
                // and leave the path as it is.
                return false;
        }
        invalidate();
        return true;
    }

    public void setColor(String newColor){

        // invalidate only queues a redraw, so the frame still picks up the colour set below; a
        // change during a stroke recolours that whole unfinished stroke.
        invalidate();
        paintColor = Color.parseColor(newColor);
        //set new color
        paint.setColor(paintColor);
    }
}
