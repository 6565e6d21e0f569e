/*
 * Clamps value into [min, max]; when min exceeds max, min always wins.
 */
package app.together.util;

public class MathUtils {

    public static float clamp(float min, float max, float value) {
        return Math.max(min, Math.min(max, value));
    }
}
