/*
 * Draws the whole bitmap scaled into the widget's bounds with filtering and antialiasing; nothing
 * is drawn until setImage supplies a bitmap.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;

/**
 * Draws a bitmap stretched over the widget; a colour set on it tints the bitmap's opaque parts.
 */
public class ImageWidget extends FaceWidget {
    public Bitmap image;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        // SRC_IN keeps the bitmap's alpha and replaces its colours with the set colour; without a
        // colour the filter is cleared, so the bitmap draws as it is.
        paint.setColorFilter(hasColor ? new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) : null);
        canvas.drawBitmap(image, null, new Rect(0, 0, width, height), paint);
    }
}
