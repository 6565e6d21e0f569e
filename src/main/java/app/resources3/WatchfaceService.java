/*
 * For each engine the system asks for, FaceEngine creates a style, asks the subclass for a face,
 * loads it, and then asks the subclass for the engine that draws it. The surface size goes
 * straight to the face. Visibility, ambient mode and tap commands go to that engine and are
 * dropped if it could not be made. On destroy the engine stops first, and then the face is
 * released.
 */
package app.resources3;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.util.Size;
import android.view.SurfaceHolder;

import common.watchface.WatchFaceStyle;
import common.watchface.WatchfaceEngine;

import app.resources3.target.ItemTarget;
import app.resources3.util.Logger;

/**
 * The wallpaper service that the watch's system binds for a face. Its engine builds the face and
 * the engine that draws it, and hands the surface's size, visibility, ambient mode and taps on.
 */
public abstract class WatchfaceService extends WallpaperService {
    /**
     * The tap type of a completed tap.
     */
    public static final int TAP_TYPE_TAP = 2;

    /**
     * May throw; FaceEngine then logs the error and runs without an engine.
     */
    public abstract WatchfaceEngine createEngine(Watchface w, SurfaceHolder surfaceHolder, WatchFaceStyle watchFaceStyle)
            throws WatchfaceEngine.CreationException;

    public abstract Watchface createWatchface(WatchFaceStyle watchFaceStyle);

    public abstract int getWatchfaceType();

    /**
     * The face that the system shows runs on the watch itself.
     */
    public ItemTarget getItemTarget(WatchFaceStyle watchFaceStyle) {
        return ItemTarget.NORMAL;
    }

    @Override
    public Engine onCreateEngine() {
        return new FaceEngine();
    }

    public class FaceEngine extends Engine {
        public Watchface watchface;
        public WatchfaceEngine engine;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            WatchFaceStyle style = new WatchFaceStyle(WatchfaceService.this);
            watchface = createWatchface(style);
            // Loaded before the engine exists, so the face's items are built before any frame can
            // be drawn.
            watchface.load();
            try {
                engine = createEngine(watchface, surfaceHolder, style);
            } catch (WatchfaceEngine.CreationException e) {
                // Only the message is logged; engine stays null, and later events skip it.
                Logger.error("WatchfaceService", "no engine: " + e.getMessage());
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // Each surface change gives the face a new size; draw waits until both dimensions are
            // positive.
            watchface.setSize(new Size(width, height));
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (engine != null) {
                engine.onVisibilityChanged(visible);
            }
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode, long animationDuration) {
            // The animation duration is not passed on.
            if (engine != null) {
                engine.onAmbientModeChanged(inAmbientMode);
            }
        }

        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            // Only the wallpaper tap command is handled; its time is taken from the uptime clock
            // here.
            if (engine != null && WallpaperManager.COMMAND_TAP.equals(action)) {
                engine.onTapCommand(TAP_TYPE_TAP, x, y, SystemClock.uptimeMillis());
            }
            // No result is returned, even when one is requested.
            return null;
        }

        @Override
        public void onDestroy() {
            if (engine != null) {
                engine.onDestroy();
            }
            // The face is released even without an engine, since onCreate always loaded it.
            watchface.release();
            super.onDestroy();
        }
    }
}
