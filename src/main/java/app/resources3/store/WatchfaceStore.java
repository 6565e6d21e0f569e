/*
 * Each writable WatchSettings is held at most once, in one static list shared by the whole
 * process, and refresh reloads them all.
 */
package app.resources3.store;

import android.content.Context;

import app.resources3.settings.WatchSettings;

import java.util.ArrayList;

/**
 * The writable settings of the running faces, so that a new result file reaches them.
 */
public class WatchfaceStore {
    public static ArrayList<WatchSettings> settings = new ArrayList<>();

    public static void add(WatchSettings watchSettings) {
        if (!settings.contains(watchSettings)) {
            settings.add(watchSettings);
        }
    }

    public static void remove(WatchSettings watchSettings) {
        settings.remove(watchSettings);
    }

    /**
     * Reloads the running faces' settings; their listeners get the changed keys.
     */
    public static void refresh(Context context) {
        // Iterates a copy because a reload reaches listeners that may call setWritable, and so add
        // to or remove from the list.
        for (WatchSettings watchSettings : new ArrayList<>(settings)) {
            watchSettings.load();
        }
    }
}
