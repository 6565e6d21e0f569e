/*
 * Runs a frame loop on the main thread. Each frame locks the surface, clears it to black, lets the
 * face draw, posts the result, and then schedules the next frame while the engine is visible.
 * Visibility and ambient changes update the engine's flags, switch the face's interactive state on
 * either side of the face's own change, and restart the loop. The delay comes from nextFrameDelay,
 * which a subclass may change.
 */
package app.resources3;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import common.watchface.WatchFaceStyle;
import common.watchface.WatchfaceEngine;

/**
 * Draws the face onto the holder's surface every interval while it is visible, and hands
 * visibility, ambient mode and taps on to the face. The face is interactive while visible and not
 * ambient.
 */
public class StaticEngine extends WatchfaceEngine {
    public Watchface watchface;
    public WatchfaceService service;
    public SurfaceHolder surfaceHolder;
    public WatchFaceStyle watchFaceStyle;
    public long intervalMillis;

    public boolean visible = false;
    public boolean ambient = false;
    /**
     * A main-looper handler, so frames and the face calls they make run on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks can find and cancel the pending frame.
     */
    public Runnable frame = this::onFrame;

    public StaticEngine(Watchface watchface, WatchfaceService service, SurfaceHolder surfaceHolder,
                        WatchFaceStyle watchFaceStyle, long intervalMillis) {
        this.watchface = watchface;
        this.service = service;
        this.surfaceHolder = surfaceHolder;
        this.watchFaceStyle = watchFaceStyle;
        this.intervalMillis = intervalMillis;
    }

    public void onFrame() {
        drawFrame();
        // When the engine is hidden, the loop ends here until visibility returns.
        if (visible) {
            handler.postDelayed(frame, nextFrameDelay());
        }
    }

    public long nextFrameDelay() {
        return intervalMillis;
    }

    public void drawFrame() {
        // Null when the surface is not ready; the frame is skipped, but onFrame still schedules
        // the next one.
        Canvas canvas = surfaceHolder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.BLACK);
            watchface.draw(canvas);
        } finally {
            // In finally, so the canvas is unlocked and posted even if the face throws while
            // drawing.
            surfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        // Interactive is turned off before the face hides and on only after it shows, so items
        // never see interactive while hidden.
        if (!visible) {
            watchface.setInteractive(false);
        }
        watchface.setVisible(visible);
        if (visible && !ambient) {
            watchface.setInteractive(true);
        }
        // Cancels any pending frame first, so at most one frame chain runs.
        handler.removeCallbacks(frame);
        if (visible) {
            handler.post(frame);
        } else {
            // The last frame, so that the face hands its inactive layout on as it stops.
            drawFrame();
        }
    }

    @Override
    public void onAmbientModeChanged(boolean ambient) {
        this.ambient = ambient;
        // Same order as for visibility: off before entering ambient, on only after leaving it, and
        // only while visible.
        if (ambient) {
            watchface.setInteractive(false);
        }
        watchface.setAmbient(ambient);
        if (!ambient && visible) {
            watchface.setInteractive(true);
        }
        // Redraws at once in the new mode and restarts the chain with the new delay; while hidden,
        // nothing is posted.
        if (visible) {
            handler.removeCallbacks(frame);
            handler.post(frame);
        }
    }

    @Override
    public void onTapCommand(int type, int x, int y, long eventTime) {
        watchface.tap(type, x, y, eventTime);
    }

    @Override
    public void onDestroy() {
        // Clearing visible also stops onFrame from posting again if a frame is already running.
        visible = false;
        handler.removeCallbacks(frame);
    }
}
