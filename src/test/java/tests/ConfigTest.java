/*
 * Drives the watch's customization activity on a round 360dp screen. One case starts from a stored
 * second-hand colour, scrolls one step forward with the rotary input, and taps the preview to move
 * on. It then closes the activity and checks that a newly started face shows the scrolled colour.
 * The other case scrolls back from the first candidate and expects a wrap to the last.
 */
package tests;

import static org.junit.Assert.assertEquals;

import com.samsung.android.watch.watchface.together.TogetherWatchfaceConfigActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.together.complication.TogetherWatchface;
import starts.ConfigStart;
import starts.FaceStart;

/** The customization screen on the watch. */
@Config(qualifiers = "w360dp-h360dp-round")
public class ConfigTest extends FaceFixture {
    /**
     * Kept so a test can drive the activity through pause, stop and destroy after `open`.
     */
    ActivityController<TogetherWatchfaceConfigActivity> controller;

    TogetherWatchfaceConfigActivity open() {
        controller = Robolectric.buildActivity(TogetherWatchfaceConfigActivity.class).setup();
        return controller.get();
    }

    int previewSecondHand(TogetherWatchfaceConfigActivity activity) {
        return ((TogetherWatchface) activity.watchface).handsItem.secHand.color;
    }

    @Test
    public void scrollChangesPreviewAndLeavingSavesForTheFace() {
        FaceStart.storeSelections(app, "second_hand_color:color_2");
        TogetherWatchfaceConfigActivity activity = open();
        // The stored `color_2` appears as index 1, since candidates count from 1 and indexes from
        // 0.
        assertEquals(1, activity.styleItems.get(0).selection.selectedIndex);
        // A rotary value of −1 moves forward one candidate, from index 1 to 2.
        activity.dispatchGenericMotionEvent(ConfigStart.rotary(-1f));
        assertEquals(handColors()[2], previewSecondHand(activity));
        activity.watchfaceView.performClick();
        assertEquals(1, activity.currentItem);
        // The face started afterwards shows index 2, so the change is saved somewhere in this
        // teardown.
        controller.pause().stop().destroy();

        startFace();
        assertEquals(handColors()[2], face.handsItem.secHand.color);
    }

    @Test
    public void scrollBackFromFirstCandidateWrapsToLast() {
        TogetherWatchfaceConfigActivity activity = open();
        activity.dispatchGenericMotionEvent(ConfigStart.rotary(1f));
        // With no stored choice the selection starts at index 0, and scrolling back wraps to index
        // 3, the last of the four colours.
        assertEquals(3, activity.styleItems.get(0).selection.selectedIndex);
        assertEquals(handColors()[3], previewSecondHand(activity));
    }
}
