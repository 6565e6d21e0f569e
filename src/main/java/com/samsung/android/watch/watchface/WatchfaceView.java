/*
 * Shows a watchface inside an ordinary view. The view draws only once a watchface is attached and
 * both recorded dimensions are non-zero. The dimensions become non-zero only after the first
 * onSizeChanged. That callback stores the new size and passes it to the watchface, but only to a
 * watchface that is already attached at that moment.
 */
package com.samsung.android.watch.watchface;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;

import app.resources3.Watchface;
import app.resources3.util.Logger;

public class WatchfaceView extends View {
    public Watchface watchface = null;
    public int width = 0;
    public int height = 0;

    public WatchfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (watchface == null) {
            Logger.debug("WatchfaceView", "mWatchface is null!!");
            return;
        }
        // Before the first layout pass both fields are still 0, so the frame is skipped and only
        // logged.
        if (width == 0 || height == 0) {
            Logger.debug("WatchfaceView", "mWidth:" + width + " mHeight:" + height);
        } else {
            watchface.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        Logger.debug("WatchfaceView", "size changed " + oldw + "x" + oldh + " -> " + w + "x" + h);
        if (watchface != null) {
            watchface.setSize(new Size(w, h));
        }
    }

    public void setWatchface(Watchface watchface) {
        this.watchface = watchface;
    }
}
