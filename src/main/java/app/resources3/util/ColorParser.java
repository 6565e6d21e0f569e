/*
 * Turns a seven-character hex colour followed by a percentage and a trailing sign into an ARGB
 * int.
 */
package app.resources3.util;

import android.graphics.Color;

public class ColorParser {

    /**
     * Parses "#RRGGBB" followed by an opacity in per cent, such as "#00000055%": black at 55 %.
     */
    public static int parse(String value) {
        int rgb = Color.parseColor(value.substring(0, 7));
        // For "#00000055%", the percentage is 55 and the alpha is 55 * 255 / 100 = 140.25, rounded
        // to 140.
        int percent = Integer.parseInt(value.substring(7, value.length() - 1));
        return Color.argb(Math.round(percent * 255 / 100.0f), Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }
}
