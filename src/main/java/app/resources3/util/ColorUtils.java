/*
 * Lets a caller pass either a colour resource id or a literal ARGB colour through one int.
 */
package app.resources3.util;

import android.content.Context;

public class ColorUtils {

    /**
     * A colour resource id (package 0x7f) is looked up; any other value is a colour already.
     */
    public static int resolveColor(int value, Context context) {
        return (value >>> 24) == 0x7f ? context.getColor(value) : value;
    }
}
