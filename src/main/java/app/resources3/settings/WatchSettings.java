/*
 * The settings asset is parsed once into Setting objects. Then each load maps every key's saved
 * candidate id to an index into its candidate list, falling back to the default id. The choices
 * come from savedResult when one was given, or else from the result file, and save writes them
 * back as XML in the form that parseResult reads. setWritable ties an instance into
 * WatchfaceStore, whose refresh calls load again; load compares the new indices with the old ones
 * and hands the changed keys to the listeners.
 */
package app.resources3.settings;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.resources3.store.WatchfaceStore;
import app.resources3.util.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A face's settings: each key with its candidates in order and a default, from the settings file
 * in the app's assets, and the chosen candidate of each key, from the result file in the app's
 * files (or from a result already in hand, read-only). Writable settings are saved back to the
 * result file and reload when the store is refreshed; a reload tells the listeners the keys whose
 * choice changed.
 */
public class WatchSettings {

    public interface Listener {
        void applySelections(List<String> changedKeys);
    }

    /**
     * selected indexes candidates; it is -1 when neither the saved id nor defaultId is among them.
     */
    public static class Setting {
        public String key;
        public String defaultId;
        public ArrayList<String> candidates = new ArrayList<>();
        public int selected;
    }

    public Context context;
    public String settingsPath;
    public String resultPath;
    public Map<String, String> savedResult;
    /**
     * Writable instances are both saved and refreshed through the store; the default leaves the
     * result file untouched.
     */
    public boolean writable = false;
    public boolean loaded = false;
    public ArrayList<Setting> settings = new ArrayList<>();
    public ArrayList<Listener> listeners = new ArrayList<>();

    public WatchSettings(Context context, String settingsPath, String resultPath) {
        this.context = context;
        this.settingsPath = settingsPath;
        this.resultPath = resultPath;
    }

    /**
     * Read-only form: load uses the given map instead of the result file, and resultPath stays
     * null.
     */
    public WatchSettings(Context context, String settingsPath, Map<String, String> savedResult) {
        this.context = context;
        this.settingsPath = settingsPath;
        this.savedResult = savedResult;
    }

    public void setWritable(boolean writable) {
        this.writable = writable;
        if (writable) {
            WatchfaceStore.add(this);
        } else {
            WatchfaceStore.remove(this);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Reads the settings and the choices; on a reload the listeners get the changed keys.
     */
    public void load() {
        // The asset is parsed only on the first load, so a reload just works out the selections
        // again; a settings file that yielded nothing leaves the list empty and is tried again
        // next time.
        if (settings.isEmpty()) {
            readSettings();
        }
        Map<String, String> result = savedResult != null ? savedResult : readResult();
        ArrayList<String> changed = new ArrayList<>();
        for (Setting setting : settings) {
            // A key absent from the result, or an id no longer offered, falls through to the
            // default: with candidates [a, b, c] and default b, a saved c gives 2, while a saved x
            // or none gives 1.
            int index = setting.candidates.indexOf(result.get(setting.key));
            if (index < 0) {
                index = setting.candidates.indexOf(setting.defaultId);
            }
            // Changes are counted only after the first load, so the first load never notifies.
            if (loaded && index != setting.selected) {
                changed.add(setting.key);
            }
            setting.selected = index;
        }
        boolean reload = loaded;
        loaded = true;
        if (reload && !changed.isEmpty()) {
            // Iterates a copy so that a listener may add or remove listeners from inside its
            // callback.
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.applySelections(changed);
            }
        }
    }

    public void readSettings() {
        try (InputStream in = context.getAssets().open(settingsPath)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            Setting setting = null;
            // A candidate belongs to the most recent setting tag before it; candidates before any
            // setting are ignored.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("setting")) {
                    setting = new Setting();
                    setting.key = parser.getAttributeValue(null, "key");
                    setting.defaultId = parser.getAttributeValue(null, "default");
                    settings.add(setting);
                } else if (parser.getName().equals("candidate") && setting != null) {
                    setting.candidates.add(parser.getAttributeValue(null, "id"));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // A parse error keeps the settings read up to that point.
            Logger.error("WatchSettings", "can't read " + settingsPath + ": " + e);
        }
    }

    /**
     * The choices in the result file; none while there is no file.
     */
    public Map<String, String> readResult() {
        // With no file yet the map is empty, so every setting takes its default.
        if (!context.getFileStreamPath(resultPath).exists()) {
            return new HashMap<>();
        }
        try (InputStream in = context.openFileInput(resultPath)) {
            return parseResult(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.error("WatchSettings", "can't read " + resultPath + ": " + e);
            return new HashMap<>();
        }
    }

    /**
     * A malformed document gives the selections read before the error rather than none; a repeated
     * key keeps its last value.
     */
    public static Map<String, String> parseResult(String xml) {
        HashMap<String, String> result = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("selection")) {
                    result.put(parser.getAttributeValue(null, "key"), parser.getAttributeValue(null, "value"));
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Logger.error("WatchSettings", "bad result: " + e);
        }
        return result;
    }

    public String toResultXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<result>\n");
        for (Setting setting : settings) {
            // One line per setting: key color with candidates [red, blue] and selected 1 gives
            // <selection key="color" value="blue" />.
            xml.append("    <selection key=\"").append(setting.key)
                    .append("\" value=\"").append(setting.candidates.get(setting.selected)).append("\" />\n");
        }
        return xml.append("</result>\n").toString();
    }

    /**
     * Writes the choices to the result file; read-only settings aren't saved.
     */
    public void save() {
        // Nothing is written until setWritable(true); read-only instances built from a map also
        // have no resultPath.
        if (!writable) {
            return;
        }
        try (FileOutputStream out = context.openFileOutput(resultPath, Context.MODE_PRIVATE)) {
            out.write(toResultXml().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.error("WatchSettings", "can't write " + resultPath + ": " + e);
        }
    }

    public int getIndexOf(String key) {
        for (int i = 0; i < settings.size(); i++) {
            if (settings.get(i).key.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The position of the selected candidate of the setting at the index.
     */
    public int valueAt(int index) {
        return settings.get(index).selected;
    }

    public String getValue(String key) {
        // An unknown key makes getIndexOf return -1 and settings.get throw, so callers must pass
        // known keys.
        Setting setting = settings.get(getIndexOf(key));
        return setting.candidates.get(setting.selected);
    }

    /**
     * Selects the candidate of the key; false where the key or the candidate is unknown.
     */
    public boolean applyValue(String key, String candidateId) {
        int index = getIndexOf(key);
        if (index < 0) {
            return false;
        }
        // The choice changes in memory only: this method neither saves nor calls the listeners.
        int candidate = settings.get(index).candidates.indexOf(candidateId);
        if (candidate < 0) {
            return false;
        }
        settings.get(index).selected = candidate;
        return true;
    }
}
