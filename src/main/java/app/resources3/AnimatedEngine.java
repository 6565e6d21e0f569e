/*
 * Changes only the delay between frames. StaticEngine's loop asks nextFrameDelay after each frame,
 * and this answer reads the ambient flag that StaticEngine keeps.
 */
package app.resources3;

import android.view.SurfaceHolder;

import common.watchface.WatchFaceStyle;

/**
 * Like the static engine, but while the face is interactive it draws every display frame, so
 * that the sweeping second hand and the fades move smoothly; in ambient mode it keeps to the
 * interval.
 */
public class AnimatedEngine extends StaticEngine {
    /**
     * 16 ms gives about 62 frames a second (1000 / 16 = 62.5).
     */
    public static final long FRAME_MILLIS = 16;

    public AnimatedEngine(Watchface watchface, WatchfaceService service, SurfaceHolder surfaceHolder,
                          WatchFaceStyle watchFaceStyle, long intervalMillis) {
        super(watchface, service, surfaceHolder, watchFaceStyle, intervalMillis);
    }

    @Override
    public long nextFrameDelay() {
        // Read after each frame, so an ambient switch changes the pace from the next scheduled
        // frame on.
        return ambient ? intervalMillis : FRAME_MILLIS;
    }
}
