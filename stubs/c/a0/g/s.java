/*
 * Stand-in for an obfuscated library class that can't be had: the base of the engines that draw
 * a watch face onto the wallpaper surface. The wallpaper engine hands visibility, ambient mode,
 * taps and its end on to it. c_2.b_2 is the exception an engine throws when it can't be made.
 */
package c.a0.g;

public abstract class s {

    public static class c_2 {
        public static class b_2 extends Exception {
            public b_2(String message) {
                super(message);
            }
        }
    }

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void onAmbientModeChanged(boolean ambient);

    public abstract void onTapCommand(int type, int x, int y, long eventTime);

    public abstract void onDestroy();
}
