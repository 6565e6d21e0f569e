/*
 * Paints the widget's rectangle in its colour; until setColor is called the colour is 0, which
 * draws nothing visible.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Fills the widget with its colour.
 */
public class FillColorWidget extends FaceWidget {
    public Paint paint = new Paint();

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        canvas.drawRect(0, 0, width, height, paint);
    }
}
