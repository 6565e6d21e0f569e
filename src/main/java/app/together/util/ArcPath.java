/*
 * Builds a circular arc as a new Path on each call.
 */
package app.together.util;

import android.graphics.Path;
import android.graphics.RectF;

public class ArcPath {

    /**
     * An arc of the circle about (cx, cy), from startDegrees (0 at three o'clock, clockwise) over
     * sweepDegrees; a negative sweep runs anticlockwise.
     */
    public static Path create(float cx, float cy, float radius, float startDegrees, float sweepDegrees) {
        Path path = new Path();
        // The oval is the square of side 2 × radius about the centre; for example, centre (180,
        // 180) and radius 150 give 30..330 on both axes.
        path.addArc(new RectF(cx - radius, cy - radius, cx + radius, cy + radius), startDegrees, sweepDegrees);
        return path;
    }
}
