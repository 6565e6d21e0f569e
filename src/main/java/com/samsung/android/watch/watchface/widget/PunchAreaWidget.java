/*
 * Draws its rectangle with a CLEAR transfer mode, which zeroes the pixels it covers whatever the
 * paint's colour.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Clears its area to transparent, so that the video playing behind the face shows through.
 */
public class PunchAreaWidget extends FaceWidget {
    public Paint paint = new Paint();

    public PunchAreaWidget() {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Under a faded ancestor this clears only that ancestor's alpha layer, not what was drawn
        // before it.
        canvas.drawRect(0, 0, width, height, paint);
    }
}
