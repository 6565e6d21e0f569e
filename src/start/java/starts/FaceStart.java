/*
 * Drives the watch face service through a scripted session from `-Dargs` arguments and reports on
 * it. It seeds the clock, stored choices and health data before the face exists, because the
 * engine reads them while starting. `startFace` then creates the service and engine and makes it
 * visible. `run` reads fields of the running face, saves the frames the `Host.Screen` captured,
 * and optionally replays a step change, a tap and an ambient round trip. The order matters: every
 * phase advances the main looper with `Host.run` before reading state, since redraws, clips and
 * offload layouts only happen as the paused clock moves on.
 */
package starts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;

import com.samsung.android.watch.watchface.together.TogetherWatchFaceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.offload.LayoutSender;
import app.offload.WatchFaceLayout;
import app.resources3.WatchfaceService;
import app.resources3.item.WatchItem;
import app.resources3.settings.WatchSettings;
import app.together.complication.TogetherBackgroundVideoItem;
import app.together.complication.TogetherWatchface;
import health.HealthPlatform;

import java.util.Calendar;
import java.util.Map;

/**
 * The watch face as the watch's system runs it: the health app holding the user's numbers, the
 * service created, its engine given a 360x360 surface and made visible, then taps and ambient mode
 * as asked. Prints what happened and saves the frames, and what the display offload shows.
 *
 * Arguments: time=HH:MM:SS steps=N goal=N together=steps,goal,rival,status
 * select=key:candidate,... steps2=N tap=yes healthApp=yes|no ambient=on
 */
@RunWith(RobolectricTestRunner.class)
public class FaceStart {

    @Test
    public void run() {
        // Pausing the choreographer and fixing clip length must come before any engine exists, or
        // the first frames would be paced differently.
        Host.prepare();
        Map<String, String> args = Host.args();
        Application app = RuntimeEnvironment.getApplication();
        // The time zone is set before the face starts, so the first frame and the `Calendar` in
        // `offloadDisplay` both show this time.
        Host.setTime(args.getOrDefault("time", "10:10:30"));
        // Selections are written to the stored settings now, while no face is running, so the
        // engine picks them up when it loads its settings.
        if (args.containsKey("select")) {
            storeSelections(app, args.get("select"));
        }

        // The health app is already counting when the face starts.
        if (args.containsKey("steps")) {
            // Without a `goal` argument the goal is 10000, so `steps=2500` gives a quarter-filled
            // ring.
            HealthPlatform.setSteps(Integer.parseInt(args.get("steps")), Integer.parseInt(args.getOrDefault("goal", "10000")));
        }
        // The first three comma-separated numbers are required: together steps, together goal,
        // rival steps. A fourth, the status, defaults to empty. Fewer than three parts throws
        // `ArrayIndexOutOfBoundsException`.
        if (args.containsKey("together")) {
            String[] together = args.get("together").split(",");
            HealthPlatform.setTogether(Integer.parseInt(together[0]), Integer.parseInt(together[1]),
                    Integer.parseInt(together[2]), together.length > 3 ? together[3] : "");
        }
        // `startFace` passes this screen to the engine as its `SurfaceHolder`; every posted frame
        // lands in `screen.frame`.
        Host.Screen screen = new Host.Screen(360, 360);
        WatchfaceService.FaceEngine engine = startFace(screen);
        // The cast holds only while the together service's engine builds a `TogetherWatchface`;
        // every field read below depends on it.
        TogetherWatchface face = (TogetherWatchface) engine.watchface;

        // One simulated second lets the face process the seeded health data and post a fresh frame
        // before anything is printed or saved.
        Host.run(1000);
        System.out.println("time " + args.getOrDefault("time", "10:10:30") + ", hour hand at "
                + face.handsItem.hrHand.orientation + " deg, minute hand at " + face.handsItem.minHand.orientation + " deg");
        System.out.println("complication: " + (face.complicationItem.isTogether ? "together" : "steps")
                + ", description \"" + face.complicationItem.getValue() + "\", ring filled "
                + face.complicationItem.topGraph.value + ", count \"" + face.complicationItem.stepsCountText() + "\"");
        Host.save(screen.frame, "face");

        // Changing the step count while visible is what the video item reacts to; the goal is
        // carried over from the health app unchanged.
        if (args.containsKey("steps2")) {
            TogetherBackgroundVideoItem video = videoItem(face);
            HealthPlatform.setSteps(Integer.parseInt(args.get("steps2")), HealthPlatform.goal);
            // The state is read after 600 ms and again 3.5 s later, to show the player and still
            // image during and after the one-second clip set in `Host.prepare`.
            Host.run(600);
            System.out.println("after the step change: player " + video.player.state + " playing " + video.player.videoPaths
                    + ", still image " + TogetherBackgroundVideoItem.backgroundImages[video.selectedColorId] + " at alpha " + video.imageWidget.getAlpha());
            Host.save(screen.frame, "face-video");
            Host.run(3500);
            System.out.println("3.5 s later: player " + video.player.state + ", still image alpha " + video.imageWidget.getAlpha());
        }

        // With `healthApp=no`, activity checking is turned on and no health activity exists, so a
        // deep link that nothing resolves fails as it would on a device. Otherwise the health
        // app's deep-link activity is registered first.
        if ("yes".equals(args.get("tap"))) {
            if ("no".equals(args.get("healthApp"))) {
                shadowOf(app).checkActivities(true);
            } else {
                installHealthApp(app);
            }
            // The tap lands at (180, 20), horizontally centred near the top edge of the 360x360
            // screen.
            engine.onCommand(WallpaperManager.COMMAND_TAP, 180, 20, 0, null, false);
            Intent started = shadowOf(app).getNextStartedActivity();
            // A deep link is reported by its URI; an explicit start is reported by its class name
            // and extras.
            System.out.println("tap opened: " + (started == null ? "nothing" : started.getData() != null
                    ? started.getData() : started.getComponent().getClassName() + " " + started.getExtras()));
            Host.run(1000);
        }

        // Entering ambient is what makes the face hand its layout to `LayoutSender`, so the sent
        // list is read only after the following second has run.
        if ("on".equals(args.get("ambient"))) {
            ((WallpaperService.Engine) engine).onAmbientModeChanged(true, 0);
            Host.run(1000);
            Host.save(screen.frame, "ambient");
            LayoutSender sender = LayoutSender.getInstance();
            System.out.println("display offload received " + sender.sent.size() + " layout(s)");
            // File names are fixed, so with more than one layout each save replaces the previous
            // one's files.
            for (WatchFaceLayout layout : sender.sent) {
                Host.save(layout.background, "offload-background");
                for (WatchFaceLayout.Layer layer : layout.layers) {
                    System.out.println("  layer " + layer.type + " " + layer.bitmap.getWidth() + "x" + layer.bitmap.getHeight()
                            + " turning about (" + layer.pivotX + ", " + layer.pivotY + ") at (" + layer.centerX + ", " + layer.centerY + ")");
                    Host.save(layer.bitmap, "offload-" + layer.type.name().toLowerCase());
                }
                // The composed picture shows what the offload would display at the watch's current
                // time, for comparison with the ambient frame.
                Host.save(offloadDisplay(layout), "offload-display");
            }
            engine.onAmbientModeChanged(false, 0);
            Host.run(1000);
            Host.save(screen.frame, "face-after-ambient");
        }
        // Hiding before destroying mirrors the system's teardown order and stops the engine's
        // drawing before it is released.
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }

    /**
     * What the display offload shows: the background, and each layer turned about its pivot and
     * placed at its centre point by the watch's time.
     */
    public static Bitmap offloadDisplay(WatchFaceLayout layout) {
        // `Calendar` uses the default time zone set by `Host.setTime`, so these angles match the
        // watch's time, not the host's.
        Calendar now = Calendar.getInstance();
        // At 10:10 the hour angle is 30·10 + 10/2 = 305° and the minute angle is 6·10 = 60°.
        // Seconds are ignored.
        float hourAngle = 30 * now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 2f;
        float minuteAngle = 6 * now.get(Calendar.MINUTE);
        // A mutable copy is drawn on, so the layout's own background bitmap stays as it was sent.
        Bitmap display = layout.background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(display);
        for (WatchFaceLayout.Layer layer : layout.layers) {
            // Every layer that is not `HOUR` is turned by the minute angle.
            float angle = layer.type == WatchFaceLayout.Layer.Type.HOUR ? hourAngle : minuteAngle;
            System.out.println("  offload display: " + layer.type + " layer at " + angle + " deg");
            canvas.save();
            // Moving the origin to the centre point, rotating, then drawing at minus the pivot
            // puts the pivot exactly on the centre point and turns the layer about it.
            canvas.translate(layer.centerX, layer.centerY);
            canvas.rotate(angle);
            canvas.drawBitmap(layer.bitmap, -layer.pivotX, -layer.pivotY, null);
            canvas.restore();
        }
        return display;
    }

    /**
     * The service created as the system binds it, its engine given the screen and made visible.
     */
    public static WatchfaceService.FaceEngine startFace(Host.Screen screen) {
        // `setupService` creates the service and runs its `onCreate`, as a system bind would
        // before asking for an engine.
        WatchfaceService service = Robolectric.setupService(TogetherWatchFaceService.class);
        WatchfaceService.FaceEngine engine = (WatchfaceService.FaceEngine) service.onCreateEngine();
        // The `Screen` ignores `addCallback`, so the surface size is delivered here explicitly
        // rather than through holder callbacks.
        engine.onCreate(screen);
        engine.onSurfaceChanged(screen, PixelFormat.RGBA_8888, screen.width, screen.height);
        engine.onVisibilityChanged(true);
        // One second of clock lets the first visible frames draw before the caller reads
        // `screen.frame`.
        Host.run(1000);
        return engine;
    }

    /**
     * The health app, installed: an activity that takes its deep links.
     */
    public static void installHealthApp(Application app) {
        ComponentName health = new ComponentName("com.samsung.android.wear.shealth", "DeepLinkActivity");
        // The activity is added only if not already present, so calling this twice in one run is
        // harmless.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(health);
        // The filter accepts `ACTION_VIEW` intents with the default category and this URI scheme,
        // which is what a deep link needs to resolve to the registered activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("samsunghealth");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(health, filter);
    }

    /**
     * Returns the face's first `TogetherBackgroundVideoItem`, or null when its item list has none.
     */
    public static TogetherBackgroundVideoItem videoItem(TogetherWatchface face) {
        for (WatchItem item : face.items) {
            if (item instanceof TogetherBackgroundVideoItem) {
                return (TogetherBackgroundVideoItem) item;
            }
        }
        return null;
    }

    /**
     * The choices as the customization stores them, before the face starts.
     */
    public static void storeSelections(Application app, String selections) {
        // These file names are the ones the together service's settings use, so the running face
        // reads what is saved here.
        WatchSettings settings = new WatchSettings(app,
                "com.samsung.android.watch.watchface.together.TogetherWatchFaceService_settings.xml",
                "com.samsung.android.watch.watchface.together.TogetherWatchFaceService_result.xml");
        // Loading first keeps earlier stored choices; only the keys named in `selections` change.
        settings.load();
        for (String selection : selections.split(",")) {
            // Each entry is `key:candidate`, as in `second_hand_color:color_2`. Text after a
            // second colon is ignored, and an entry with no colon throws
            // `ArrayIndexOutOfBoundsException`.
            settings.applyValue(selection.split(":")[0], selection.split(":")[1]);
        }
        // Writing is enabled only around the save and turned off again, leaving the settings
        // read-only as the face expects.
        settings.setWritable(true);
        settings.save();
        settings.setWritable(false);
    }
}
