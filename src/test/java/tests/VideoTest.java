/*
 * Runs the face and follows TogetherBackgroundVideoItem. A change in the step count plays the
 * walking clip and hides the still image. When the clip has stopped, the still image shows again.
 * Changing the background color index swaps both the still image and the clip.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import android.graphics.Bitmap;

import app.together.complication.TogetherBackgroundVideoItem;
import app.together.video.BackgroundVideoPlayer.State;
import health.HealthPlatform;
import starts.FaceStart;
import starts.Host;

/** The walking background: its clip plays for a while after each step change. */
public class VideoTest extends FaceFixture {

    @Test
    public void stepChangePlaysClipThenStillImageAndOtherBackgroundSwapsBoth() {
        startFace();
        TogetherBackgroundVideoItem video = FaceStart.videoItem(face);
        HealthPlatform.setSteps(3000, 8000);
        // After 4000 ms, the first step value has left the player stopped.
        Host.run(4000);
        assertEquals(State.STOPPED, video.player.state);
        HealthPlatform.setSteps(3100, 8000);
        // 600 ms after a change from 3000 to 3100 steps, the clip plays and the still image's
        // alpha is 0.
        Host.run(600);
        assertEquals(State.STARTED, video.player.state);
        assertEquals(0f, video.imageWidget.getAlpha(), 0);
        // At 600 + 3500 = 4100 ms after the change, the clip has stopped and the still image is
        // fully opaque again.
        Host.run(3500);
        assertEquals(State.STOPPED, video.player.state);
        assertEquals(1f, video.imageWidget.getAlpha(), 0);

        Bitmap still = video.imageWidget.image;
        face.colorProvider.getBgColorIndex().set(1);
        // assertNotSame compares identity, so the color change must set a new bitmap object.
        assertNotSame(still, video.imageWidget.image);
        // Background index 1 selects bear_walking_2.mp4 as the first clip path.
        assertTrue(video.player.videoPaths.get(0).endsWith("bear_walking_2.mp4"));
    }
}
