/*
 * Runs as a Robolectric test on a round 360 by 360 dp screen. It optionally stores earlier choices
 * and starts the configuration activity through its full lifecycle. It then moves to and scrolls
 * each asked item, capturing the screen after each. Finally it ends the activity and starts a face
 * to print and save what it shows. Each capture runs Host.run(100) first, prints the title, value
 * and every item's selected candidate, and saves the window as an image.
 */
package starts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.samsung.android.watch.watchface.together.TogetherWatchfaceConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.stylizer.item.StyleItem;
import app.together.complication.TogetherWatchface;

import java.util.Map;

/**
 * The customization screen as the watch opens it: launched with its intent, then for each asked
 * item tapped on to that item and scrolled the given number of steps; leaving it saves the
 * choices, and a face started after shows them.
 *
 * Arguments: stored=key:candidate,... (the choices stored before)  select=item:steps,...
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h360dp-round")
public class ConfigStart {

    @Test
    public void run() {
        Host.prepare();
        Map<String, String> args = Host.args();
        if (args.containsKey("stored")) {
            FaceStart.storeSelections(RuntimeEnvironment.getApplication(), args.get("stored"));
        }
        ActivityController<TogetherWatchfaceConfigActivity> controller = Robolectric.buildActivity(TogetherWatchfaceConfigActivity.class).setup();
        TogetherWatchfaceConfigActivity activity = controller.get();
        show(activity, "config");

        for (String step : args.getOrDefault("select", "second_hand_color:1").split(",")) {
            String itemId = step.split(":")[0];
            int steps = Integer.parseInt(step.split(":")[1]);
            // Clicks until the current item has the asked id; if no item has it, this loop never
            // ends.
            while (!activity.styleItems.get(activity.currentItem).id.equals(itemId)) {
                activity.watchfaceView.performClick();
            }
            // The sign picks the direction and the size picks the count: the default
            // second_hand_color:1 sends one event of -1.0, and -2 would send two events of 1.0.
            for (int i = 0; i < Math.abs(steps); i++) {
                activity.dispatchGenericMotionEvent(rotary(steps > 0 ? -1.0f : 1.0f));
            }
            show(activity, "config-" + itemId);
        }
        controller.pause().stop().destroy();

        Host.Screen screen = new Host.Screen(360, 360);
        TogetherWatchface face = (TogetherWatchface) FaceStart.startFace(screen).watchface;
        System.out.println(String.format("face started after: second hand #%08X, complication colour %d, complication %d",
                face.handsItem.secHand.color, face.colorProvider.getBgColor().value, face.complicationProvider.getSelected().value));
        Host.save(screen.frame, "face-after-config");
    }

    /**
     * A turn of the rotary input by the given amount (negative is clockwise).
     */
    public static MotionEvent rotary(float amount) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        // AXIS_SCROLL is the only axis set; the event has one pointer with default properties,
        // zero times and the rotary encoder as its source.
        coords.setAxisValue(MotionEvent.AXIS_SCROLL, amount);
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_SCROLL, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1.0f, 1.0f, 0, 0, InputDevice.SOURCE_ROTARY_ENCODER, 0);
    }

    public static void show(TogetherWatchfaceConfigActivity activity, String name) {
        Host.run(100);
        StringBuilder items = new StringBuilder();
        for (StyleItem item : activity.styleItems) {
            // Prints each item as id=candidate id, using its selection's current index.
            items.append(item.id).append('=').append(item.selection.getSelected().id).append(' ');
        }
        System.out.println("shown: " + activity.itemTitle.getText() + " / " + activity.itemValue.getText() + "; selections: " + items);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so the window must already be laid out;
        // a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Host.save(bitmap, name);
    }
}
