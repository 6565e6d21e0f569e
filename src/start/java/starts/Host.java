/*
 * Shared host-side helpers for the start runs and the tests. `prepare` configures Robolectric's
 * choreographer and media player once per run, `args` parses the user's `-Dargs` property, and
 * `setTime` fixes the wall-clock time through the default time zone. `run` advances the paused
 * main looper, so animations, clips and redraws progress only when a caller asks. `Screen` is the
 * `SurfaceHolder` handed to the engine and keeps each posted frame for `save`.
 */
package starts;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * What the starts share of the host's part: the user's arguments, the watch's clock and surface,
 * and saving frames.
 */
public class Host {

    /**
     * The watch's display paces animations frame by frame as the clock runs, and its media player
     * plays any clip (a second long).
     */
    public static void prepare() {
        // With the choreographer paused, frame callbacks fire only as `run` advances the clock, so
        // animation progress depends on the simulated time alone.
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * The arguments given as -Dargs="key=value key=value".
     */
    public static Map<String, String> args() {
        Map<String, String> args = new LinkedHashMap<>();
        // An unset property yields the single empty token, which has no `=` and is skipped, giving
        // an empty map. Only the first `=` splits, so values may contain `=`. A repeated key keeps
        // its last value.
        for (String arg : System.getProperty("args", "").trim().split("\\s+")) {
            if (arg.contains("=")) {
                args.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
            }
        }
        return args;
    }

    /**
     * Makes the watch show HH:MM:SS now, the way a user does: by its time zone.
     */
    public static void setTime(String time) {
        String[] parts = time.split(":");
        // HH:MM:SS becomes milliseconds into the day; seconds default to 0. For 10:10:30 that is
        // (10·60 + 10)·60 + 30 = 36630 s, or 36,630,000 ms.
        long wanted = ((Integer.parseInt(parts[0]) * 60L + Integer.parseInt(parts[1])) * 60
                + (parts.length > 2 ? Integer.parseInt(parts[2]) : 0)) * 1000;
        long day = TimeUnit.DAYS.toMillis(1);
        // The offset is taken modulo one day, so that UTC now plus the offset lands on the wanted
        // time of day. At 15:00:00 UTC, now is 54,000,000 ms into the day; 36,630,000 − 54,000,000
        // wraps to 69,030,000.
        long offset = Math.floorMod(wanted - System.currentTimeMillis(), day);
        // Offsets over half a day are shifted down by a day to stay within ±12 h, so 69,030,000
        // becomes −17,370,000 (−4 h 49 min 30 s). The clock keeps running from that point.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "watch"));
    }

    /**
     * Lets the watch run for the given time: its clock moves on and what was due runs.
     */
    public static void run(long millis) {
        // Advances the looper clock by `millis` and runs every task that falls due on the way,
        // including paced frame callbacks.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /**
     * Writes the bitmap as `<name>.png` under the `frames` system property, defaulting to
     * `target/frames`. An existing file of that name is replaced, and an `IOException` becomes an
     * unchecked exception. PNG is lossless, so the quality argument has no effect.
     */
    public static File save(Bitmap bitmap, String name) {
        File file = new File(System.getProperty("frames", "target/frames"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        System.out.println("saved " + file.getAbsolutePath());
        return file;
    }

    /**
     * The watch's screen: a surface of the given size whose last posted frame is kept.
     */
    public static class Screen implements SurfaceHolder {
        public int width;
        public int height;
        public Bitmap surface;
        public Bitmap frame;

        public Screen(int width, int height) {
            this.width = width;
            this.height = height;
            // One surface bitmap lives for the whole screen, so each new canvas draws over the
            // previous picture, as a real surface keeps its last contents.
            surface = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas() {
            // Every lock wraps the same surface bitmap; the dirty rectangle in the overload below
            // is ignored and the whole surface is drawable.
            return new Canvas(surface);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // An immutable snapshot is kept, so a frame already read or saved is not changed by
            // later drawing. `frame` stays null until the first post.
            frame = surface.copy(Bitmap.Config.ARGB_8888, false);
        }

        @Override
        public Rect getSurfaceFrame() {
            // Always reports the full surface from the origin, matching the size given to
            // `onSurfaceChanged`.
            return new Rect(0, 0, width, height);
        }

        @Override
        public Surface getSurface() {
            return null;
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }
    }
}
