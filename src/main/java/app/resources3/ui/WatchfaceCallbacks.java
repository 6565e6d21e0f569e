/*
 * getIndexOf gives the position that valueAt expects, and applySelections has the same shape as
 * WatchSettings.Listener, taking the keys whose choice changed.
 */
package app.resources3.ui;

import app.resources3.settings.WatchSettings;

import java.util.List;

/**
 * What a face does for its hosts: refresh on touch, apply selections of its settings and tell the
 * selected position of a setting.
 */
public interface WatchfaceCallbacks {
    void onTouchRefresh();

    void applySelections(List<String> keys);

    void applySelection(String key, String candidate);

    int valueAt(int index);

    int getIndexOf(String key);

    WatchSettings getSettings();
}
