/*
 * Stand-in for a library class that can't be had: the watch face's style as the watch's system
 * gives it. isAnimated() tells whether the face animates, which picks the animated engine; it
 * follows the system's animator duration scale (animations off picks the static engine).
 */
package common.watchface;

import android.content.Context;
import android.provider.Settings;

public class WatchFaceStyle {
    public boolean animated;

    public WatchFaceStyle(Context context) {
        animated = Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }

    public boolean isAnimated() {
        return animated;
    }
}
