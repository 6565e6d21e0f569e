/*
 * Taps the running face and reads the activity it starts. While the health app is missing, a tap
 * starts the install popup. Once the app is installed, a tap opens a deep link whose screen
 * follows the chosen complication and the challenge status. In ambient mode, a tap starts nothing.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.service.wallpaper.WallpaperService;

import com.samsung.android.watch.watchface.dialog.GalaxyStoreAppInstallPopup;

import org.junit.Test;

import health.HealthPlatform;
import starts.FaceStart;
import starts.Host;

/** A tap on the ring opens the health app where it shows the ring's data, or offers to install it. */
public class TapTest extends FaceFixture {
    /**
     * Deep-link prefix. The tests expect the screen id and the destination to follow it, for
     * example tracker.pedometer&destination=main.
     */
    static final String LINK = "samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=";

    Intent tap() {
        // Host.run(100) comes before reading the started activity, so the tap's handling has run
        // by then.
        engine.onCommand(WallpaperManager.COMMAND_TAP, 180, 20, 0, null, false);
        Host.run(100);
        // Gives null when the tap started nothing, which the ambient test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void tapOffersInstallThenOpensPedometerThenChallenge() {
        // With checkActivities(true), Robolectric throws on an intent that no activity resolves,
        // so the popup and deep-link intents must be resolvable.
        shadowOf(app).checkActivities(true);
        startFace();
        HealthPlatform.setSteps(3000, 8000);
        Host.run(1000);
        // The health app is not installed yet, so the tap offers the install popup, carrying the
        // health package as its extra.
        Intent popup = tap();
        assertEquals(GalaxyStoreAppInstallPopup.class.getName(), popup.getComponent().getClassName());
        assertEquals("com.samsung.android.wear.shealth", popup.getStringExtra("extra_package_name"));

        FaceStart.installHealthApp(app);
        // With the default complication showing steps, the tap opens the pedometer's main screen.
        assertEquals(LINK + "tracker.pedometer&destination=main", tap().getDataString());

        // A tap rereads the stored choices first, so the customization's new choice applies.
        FaceStart.storeSelections(app, "complication:complication_2");
        // The together challenge is fed values here so that the newly chosen complication has data
        // to show.
        HealthPlatform.setTogether(5200, 8000, 6100, "");
        Host.run(1000);
        assertEquals(LINK + "social.together&destination=detail", tap().getDataString());
        assertTrue(face.complicationItem.isTogether);
    }

    @Test
    public void finalResultTapEndsChallengeDataAndNextTapOpensList() {
        FaceStart.installHealthApp(app);
        FaceStart.storeSelections(app, "complication:complication_2");
        startFace();
        // The "final" status marks the challenge as ended. The first tap still opens its detail
        // screen.
        HealthPlatform.setTogether(5200, 8000, 6100, "final");
        Host.run(1000);
        assertEquals(LINK + "social.together&destination=detail", tap().getDataString());
        // Tapping a final result makes the item drop its challenge data.
        assertTrue(face.complicationItem.noData);
        // With no challenge data, the next tap opens the challenge list instead, and it brings the
        // item's data back.
        assertEquals(LINK + "social.together&destination=challengeList", tap().getDataString());
        assertFalse(face.complicationItem.noData);
    }

    @Test
    public void tapInAmbientOpensNothing() {
        FaceStart.installHealthApp(app);
        startFace();
        HealthPlatform.setSteps(3000, 8000);
        ((WallpaperService.Engine) engine).onAmbientModeChanged(true, 0);
        Host.run(1000);
        // The ambient switch comes before Host.run, so the tap is handled in ambient mode and
        // starts no activity.
        assertNull(tap());
    }
}
