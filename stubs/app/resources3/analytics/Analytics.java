/*
 * Stand-in for the analytics service, which can't be had here: it logs each event instead of
 * sending it.
 */
package app.resources3.analytics;

import android.util.Log;

import app.resources3.target.ItemTarget;

public class Analytics {
    public static final String TAG = "Analytics";

    public static void logScreen(String screenId, ItemTarget target) {
        Log.i(TAG, "screen " + screenId + " target " + target);
    }

    public static void logSelection(String eventId, String value, ItemTarget target) {
        Log.i(TAG, "selection " + eventId + " = " + value + " target " + target);
    }
}
