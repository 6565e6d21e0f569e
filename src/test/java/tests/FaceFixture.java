package tests;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.offload.LayoutSender;
import app.resources3.WatchfaceService;
import app.resources3.content.ContentItem;
import app.resources3.data.HealthManager;
import app.resources3.store.WatchfaceStore;
import app.together.complication.TogetherWatchface;
import health.HealthPlatform;
import starts.FaceStart;
import starts.Host;

/** What every test shares: the process-wide state reset, and a face started as the system does. */
@RunWith(RobolectricTestRunner.class)
public abstract class FaceFixture {
    static final String RESULT = "com.samsung.android.watch.watchface.together.TogetherWatchFaceService_result.xml";
    Application app;
    Host.Screen screen;
    WatchfaceService.FaceEngine engine;
    TogetherWatchface face;

    @Before
    public void reset() {
        Host.prepare();
        // −1 for steps and goal is the state in which the face shows a plain ring with no data.
        HealthPlatform.steps = HealthPlatform.goal = -1;
        HealthPlatform.togetherSteps = HealthPlatform.togetherGoal = HealthPlatform.rivalSteps = -1;
        HealthPlatform.status = "";
        // Clearing observers drops the previous test's face, so health updates reach only the face
        // started in this test.
        HealthPlatform.observers.clear();
        LayoutSender.getInstance().sent.clear();
        HealthManager.getInstance().release();
        WatchfaceStore.settings.clear();
        ContentItem.listeners.clear();
        app = RuntimeEnvironment.getApplication();
    }

    TogetherWatchface startFace() {
        // Each start gets a new screen, so `screen.frame` never holds a frame from an earlier
        // face.
        screen = new Host.Screen(360, 360);
        engine = FaceStart.startFace(screen);
        return face = (TogetherWatchface) engine.watchface;
    }

    /** The frame's pixel on the ring (radius 172, beyond the hands' reach) at the given share of its 354 degrees from 12 o'clock. */
    static int ringPixel(Bitmap frame, double share) {
        // −90° puts share 0 at 12 o'clock, and because y grows downward, positive angles run
        // clockwise. For share 0.2 the angle is −19.2°, giving x = 180 + 172·0.944 ≈ 342 and y =
        // 180 − 172·0.329 ≈ 123.
        double angle = Math.toRadians(-90 + 354 * share);
        return frame.getPixel((int) Math.round(180 + 172 * Math.cos(angle)), (int) Math.round(180 + 172 * Math.sin(angle)));
    }

    int[] handColors() {
        // Indexes follow the stored candidates minus one: `color_1` is index 0.
        return app.getResources().getIntArray(com.samsung.android.watch.watchface.together.R.array.together_hands_colors);
    }
}
