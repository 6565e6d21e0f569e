/*
 * Loads the face's settings from its XML and checks that values are applied only for known keys
 * and known candidates. It also checks that refreshing the store reports to listeners only the
 * keys whose stored choice differs from the current value.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.resources3.settings.WatchSettings;
import app.resources3.store.WatchfaceStore;
import starts.FaceStart;

import java.util.ArrayList;
import java.util.List;

/** The face's settings and the stored choices. */
public class SettingsTest extends FaceFixture {
    /**
     * The settings file that WatchSettings reads. It is loaded together with RESULT from the
     * fixture.
     */
    static final String SETTINGS = "com.samsung.android.watch.watchface.together.TogetherWatchFaceService_settings.xml";

    WatchSettings load() {
        WatchSettings settings = new WatchSettings(app, SETTINGS, RESULT);
        settings.load();
        return settings;
    }

    @Test
    public void unknownKeyOrCandidateIsNotApplied() {
        WatchSettings settings = load();
        // hour_hand_color is an unknown key, and color_9 is not a candidate of second_hand_color.
        // Both return false and change nothing, so the loaded default color_1 remains.
        assertFalse(settings.applyValue("hour_hand_color", "color_2"));
        assertFalse(settings.applyValue("second_hand_color", "color_9"));
        assertEquals("color_1", settings.getValue("second_hand_color"));
        assertTrue(settings.applyValue("second_hand_color", "color_4"));
        assertEquals("color_4", settings.getValue("second_hand_color"));
    }

    @Test
    public void reloadTellsListenersOnlyTheChangedKeys() {
        WatchSettings settings = load();
        settings.setWritable(true);
        List<List<String>> told = new ArrayList<>();
        settings.addListener(told::add);
        // second_hand_color is stored with its current value color_1, so only complication counts
        // as a change.
        FaceStart.storeSelections(app, "second_hand_color:color_1,complication:complication_2");
        WatchfaceStore.refresh(app);
        // Each listener call carries the list of changed keys. Here that is a single call holding
        // just "complication".
        assertEquals(List.of(List.of("complication")), told);
        // A second refresh with the same stored choices finds nothing changed, so no listener call
        // is added.
        WatchfaceStore.refresh(app);
        assertEquals(1, told.size());
    }
}
