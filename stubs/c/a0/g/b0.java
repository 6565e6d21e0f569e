/*
 * Stand-in for an obfuscated library class that can't be had: the watch face's style as the
 * watch's system gives it. g() tells whether the face animates, which picks the animated engine;
 * it follows the system's animator duration scale (animations off picks the static engine).
 */
package c.a0.g;

import android.content.Context;
import android.provider.Settings;

public class b0 {
    public boolean animated;

    public b0(Context context) {
        animated = Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }

    public boolean g() {
        return animated;
    }
}
