/*
 * Checks what the running face draws and how its state follows health data. It covers ring fill
 * and colour at chosen points on the ring, the count text, the hour hand, together mode with rival
 * and leader icons, a past-goal ring, and the no-data ring. Two further cases test text truncation
 * with mixed typefaces and the veil colour parse, without starting a face. Ring colours are
 * compared through `assertVeiled`, because the frame shows them under the face's dark veil.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.samsung.android.watch.watchface.together.R;

import org.junit.Test;

import app.resources3.util.ColorParser;
import app.together.complication.TogetherComplicationItem;
import app.together.video.BackgroundVideoPlayer.State;
import health.HealthPlatform;
import starts.FaceStart;
import starts.Host;
import text.span.SpanPaint;
import text.span.TextLayout;

/** The watch face service: the step ring, the count and the hands as drawn. */
public class FaceTest extends FaceFixture {

    /** Each channel of the pixel is the colour's under the 55 % black veil. */
    void assertVeiled(int colorRes, int pixel) {
        // Only blue, green and red are checked, each expected at 45 % of the colour's value (1 −
        // 0.55) within 8 levels; alpha is skipped.
        int color = app.getColor(colorRes);
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(((color >> shift) & 255) * 0.45, (pixel >> shift) & 255, 8);
        }
    }

    @Test
    public void drawsStepRingCountAndHands() {
        startFace();
        HealthPlatform.setSteps(3000, 8000);
        Host.run(1000);
        TogetherComplicationItem ring = face.complicationItem;
        // 3000 of 8000 steps fills 0.375 of the ring, so the point at share 0.2 is in the active
        // colour and 0.8 is in the track colour.
        assertEquals(0.375f, ring.topGraph.value, 0);
        assertEquals("3000", ring.stepsCountText());
        assertVeiled(R.color.progress_active_pink, ringPixel(screen.frame, 0.2));
        assertVeiled(R.color.progress_bg_pink, ringPixel(screen.frame, 0.8));
        // The hour angle is in hours and is turned into degrees at 30° per hour. `IEEEremainder`
        // compares it with the hand modulo 360, within 0.6°.
        float hour = face.handsItem.timeSource.getHourAngle() * 30;
        assertEquals(0, Math.IEEEremainder(face.handsItem.hrHand.orientation - hour, 360), 0.6);
    }

    @Test
    public void stepsCountedBeforeStartShowAtOnceAndAgainWhenShownWithoutClip() {
        // Steps exist before the face starts, so the first frame already shows them without any
        // change notice.
        HealthPlatform.setSteps(3000, 8000);
        startFace();
        TogetherComplicationItem ring = face.complicationItem;
        assertFalse(ring.noData);
        assertEquals(0.375f, ring.topGraph.value, 0);
        assertVeiled(R.color.progress_active_pink, ringPixel(screen.frame, 0.2));
        Host.run(4000);
        // Hiding and showing again with unchanged steps must redraw the ring and count, and must
        // leave the clip player stopped.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        Host.run(600);
        assertFalse(ring.noData);
        assertEquals("3000", ring.stepsCountText());
        assertVeiled(R.color.progress_active_pink, ringPixel(screen.frame, 0.2));
        assertEquals(State.STOPPED, FaceStart.videoItem(face).player.state);
    }

    @Test
    public void newStepsRedrawRingAndCount() {
        startFace();
        HealthPlatform.setSteps(3000, 8000);
        Host.run(1000);
        // At share 0.6 the ring is past 0.375, so the track colour shows; after 6000 steps the
        // fill is 0.75 and that point turns active.
        assertVeiled(R.color.progress_bg_pink, ringPixel(screen.frame, 0.6));
        HealthPlatform.setSteps(6000, 8000);
        Host.run(1000);
        assertEquals(0.75f, face.complicationItem.topGraph.value, 0);
        assertEquals("6000", face.complicationItem.stepsCountText());
        assertVeiled(R.color.progress_active_pink, ringPixel(screen.frame, 0.6));
    }

    @Test
    public void togetherShowsRivalAndWhoLeads() {
        FaceStart.storeSelections(app, "complication:complication_2");
        startFace();
        // The rival, at 6100, leads the user's 5200, so the bottom ring fills 6100/8000 = 0.7625
        // and shows the user's own icon. In together mode the step count text is empty.
        HealthPlatform.setTogether(5200, 8000, 6100, "final");
        Host.run(1000);
        TogetherComplicationItem ring = face.complicationItem;
        assertTrue(ring.isTogether);
        assertEquals(6100 / 8000f, ring.bottomGraph.value, 0);
        assertSame(ring.meBitmap, ring.bottomIcon.image);
        assertTrue(ring.bottomTopFace.getVisible());
        assertEquals("", ring.stepsCountText());

        // With the rival down to 4000, the user leads: the winner icon replaces it and the top
        // face on the bottom ring is hidden.
        HealthPlatform.setTogether(5200, 8000, 4000, "final");
        Host.run(1000);
        assertSame(ring.winnerBitmap, ring.bottomIcon.image);
        assertFalse(ring.bottomTopFace.getVisible());
    }

    @Test
    public void stepsPastGoalFillRingAndShowEndShadow() {
        startFace();
        // 9000 of 8000 steps caps the fill at 1, and the end shadow shows at the full ring.
        HealthPlatform.setSteps(9000, 8000);
        Host.run(1000);
        assertEquals(1f, face.complicationItem.topGraph.value, 0);
        assertTrue(face.complicationItem.shadowIcon.getVisible());
    }

    @Test
    public void noStepDataShowsPlainRing() {
        startFace();
        TogetherComplicationItem ring = face.complicationItem;
        // Before any step data, the plain circle is shown in place of the graph; the first count
        // of 10 steps replaces it.
        assertTrue(ring.noData);
        assertTrue(ring.circleBg.getVisible());
        assertFalse(ring.topGraph.getVisible());
        HealthPlatform.setSteps(10, 8000);
        Host.run(1000);
        assertFalse(ring.noData);
        assertFalse(ring.circleBg.getVisible());
    }

    /** A later, larger typeface does not change where text that overflows before it is cut. */
    @Test
    public void cutBeforeLaterTypefaceMeasuresInCallersFont() {
        SpanPaint paint = new SpanPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(10);
        // Twenty digits at size 10 cannot fit 50 px, so both layouts are cut in the first run of
        // text, before the size-40 typeface begins.
        Rect plain = new TextLayout.Builder().addText("12345678901234567890").build()
                .getTruncatedBounds(paint, 50, true);
        Rect followed = new TextLayout.Builder().addText("12345678901234567890")
                .pushTypeface(Typeface.DEFAULT, 40f).addText("0").build()
                .getTruncatedBounds(paint, 50, true);
        assertEquals(plain, followed);
    }

    @Test
    public void veilIsBlackAtPercentOpacity() {
        // `#00000055%` is black at 55 % opacity; 0.55·255 ≈ 140, which is `0x8C` in the alpha
        // byte.
        assertEquals(0x8C000000, ColorParser.parse("#00000055%"));
    }
}
