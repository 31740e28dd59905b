/*
 * Draws freehand strokes: touch events grow one shared Path, and onDraw paints it as a thick
 * rounded magenta stroke over a bitmap allocated in onSizeChanged. A new touch only starts a
 * subpath, so all earlier strokes remain and are redrawn each frame.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

public class DrawingView extends View {
    public Paint bitmapPaint;
    public int height, width;
    public float lastX,lastY;
    public Bitmap bitmap;
    public Path path = new Path();
    public Paint strokePaint = new Paint();

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();


        // Action 0 starts a subpath at the touch point, 2 curves toward the finger, and 1 ends
        // with a straight line; any other action returns false, leaving the event unconsumed.
        if (action == 0) {
            path.moveTo(x, y);
            lastX = x;
            lastY = y;
        } else if (action == 2) {
            float absX = Math.abs(x - lastX);
            float absY = Math.abs(y - lastY);

            // Small moves are skipped so the curve only grows after a noticeable drag
            if ((absX >= 5.0f) || (absY >= 5.0f)) {
                // Ends at the midpoint of the last and current points, with the last point as
                // control: last (10,10) and touch (20,16) end the curve at (15,13).
                path.quadTo(lastX, lastY, ((x + this.lastX) / 2.0f), ((y + this.lastY) / 2.0f));
                this.lastX = x;
                this.lastY = y;
            }

        } else if (action == 1) {
            path.lineTo(x, y);
            invalidate();

        } else {
            return false;
        }
        invalidate();
        return true;
    }

    public DrawingView(Context context, int width, int height) {
        super(context);
        this.width = width;
        this.height = height;
        strokePaint.setColor(Color.MAGENTA);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(18);
        final Paint bitmapPaint2 = new Paint(4);
        this.bitmapPaint = bitmapPaint2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Needs the bitmap made in onSizeChanged; before that the field is null.
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_4444);
        new Canvas(this.bitmap);
    }
}
