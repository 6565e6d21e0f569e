/*
 * Checks ambient mode on the running face. Entering ambient swaps to the ambient hands, marks the
 * ring as having no data, keeps the clip from playing, and sends exactly one offload layout.
 * Leaving ambient restores the interactive state. The second case changes steps while in ambient
 * and expects no clip and no step text.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.service.wallpaper.WallpaperService;

import org.junit.Test;

import app.offload.LayoutSender;
import app.offload.WatchFaceLayout;
import app.together.complication.TogetherHandsItem;
import app.together.video.BackgroundVideoPlayer.State;
import health.HealthPlatform;
import starts.FaceStart;
import starts.Host;

/** Ambient mode: the plain face and the layout handed to the display offload. */
public class AmbientTest extends FaceFixture {

    @Test
    public void ambientShowsPlainHandsAndSendsOffloadLayoutOnce() {
        // Steps are set after start, and one second lets the face draw them before ambient begins.
        startFace();
        HealthPlatform.setSteps(3000, 8000);
        Host.run(1000);
        TogetherHandsItem hands = face.handsItem;
        ((WallpaperService.Engine) engine).onAmbientModeChanged(true, 0);
        Host.run(1000);
        assertTrue(hands.ambientHrHand.getVisible());
        assertFalse(hands.hrHand.getVisible());
        assertTrue(face.complicationItem.noData);
        assertNotEquals(State.STARTED, FaceStart.videoItem(face).player.state);

        // The list was cleared by `FaceFixture.reset`, so a size of one means a single send for
        // this ambient entry.
        assertEquals(1, LayoutSender.getInstance().sent.size());
        WatchFaceLayout layout = LayoutSender.getInstance().sent.get(0);
        assertEquals(2, layout.layers.size());
        for (int i = 0; i < 2; i++) {
            WatchFaceLayout.Layer layer = layout.layers.get(i);
            // Layers arrive in the declaration order of `Layer.Type`, each with its centre at the
            // middle of the 360x360 screen.
            assertEquals(WatchFaceLayout.Layer.Type.values()[i], layer.type);
            assertEquals(41, layer.bitmap.getWidth());
            assertEquals(360, layer.bitmap.getHeight());
            assertEquals(180f, layer.centerX, 0);
            assertEquals(180f, layer.centerY, 0);
        }

        engine.onAmbientModeChanged(false, 0);
        Host.run(1000);
        assertTrue(hands.hrHand.getVisible());
        assertFalse(hands.ambientHrHand.getVisible());
        assertFalse(face.complicationItem.noData);
    }

    @Test
    public void stepChangeInAmbientNeitherPlaysClipNorShowsRingData() {
        startFace();
        HealthPlatform.setSteps(3000, 8000);
        // Four seconds run before ambient, so whatever the step change at start set going has
        // finished before ambient begins.
        Host.run(4000);
        engine.onAmbientModeChanged(true, 0);
        Host.run(1000);
        // This is a real step change made while in ambient, the case in which a visible face would
        // react.
        HealthPlatform.setSteps(3500, 8000);
        Host.run(600);
        assertNotEquals(State.STARTED, FaceStart.videoItem(face).player.state);
        assertTrue(face.complicationItem.noData);
        assertFalse(face.complicationItem.stepsText.getVisible());
    }
}
