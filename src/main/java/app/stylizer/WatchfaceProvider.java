/*
 * Gives a host both a face's view and the face object itself.
 */
package app.stylizer;

import com.samsung.android.watch.watchface.WatchfaceView;

import app.resources3.Watchface;

public interface WatchfaceProvider {
    WatchfaceView getWatchfaceView();

    Watchface getWatchface();
}
