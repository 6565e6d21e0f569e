/*
 * Supplies the watchface and its rendering engine to the watchface service framework.
 * createWatchface builds a TogetherWatchface for the item target derived from the style, with no
 * update listener. createEngine wraps that watchface in an animated or a static engine, depending
 * on the style. Both engine kinds receive the same one-second update interval.
 */
package com.samsung.android.watch.watchface.together;

import android.view.SurfaceHolder;

import common.watchface.WatchFaceStyle;
import common.watchface.WatchfaceEngine;

import app.resources3.AnimatedEngine;
import app.resources3.StaticEngine;
import app.resources3.Watchface;
import app.resources3.WatchfaceService;
import app.together.complication.TogetherWatchface;

import java.util.concurrent.TimeUnit;

public class TogetherWatchFaceService extends WatchfaceService {

    /**
     * TimeUnit converts 1 second to 1000 milliseconds.
     */
    public static final long updateIntervalMillis = TimeUnit.SECONDS.toMillis(1);

    @Override
    public WatchfaceEngine createEngine(Watchface w, SurfaceHolder surfaceHolder, WatchFaceStyle watchFaceStyle)
            throws WatchfaceEngine.CreationException {
        // Only the engine class depends on watchFaceStyle.isAnimated(). The watchface and the
        // interval are the same in both branches.
        if (watchFaceStyle.isAnimated()) {
            return new AnimatedEngine(w, this, surfaceHolder, watchFaceStyle, updateIntervalMillis);
        } else {
            return new StaticEngine(w, this, surfaceHolder, watchFaceStyle, updateIntervalMillis);
        }
    }

    @Override
    public Watchface createWatchface(WatchFaceStyle watchFaceStyle) {
        return new TogetherWatchface(this, getItemTarget(watchFaceStyle), null);
    }

    @Override
    public int getWatchfaceType() {
        return 0;
    }
}
