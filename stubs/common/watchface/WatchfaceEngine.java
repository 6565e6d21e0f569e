/*
 * Stand-in for a library class that can't be had: the base of the engines that draw a watch face
 * onto the wallpaper surface. The wallpaper engine hands visibility, ambient mode, taps and its end
 * on to it. CreationException is what an engine throws when it can't be made.
 */
package common.watchface;

public abstract class WatchfaceEngine {

    public static class CreationException extends Exception {
        public CreationException(String message) {
            super(message);
        }
    }

    public abstract void onVisibilityChanged(boolean visible);

    public abstract void onAmbientModeChanged(boolean ambient);

    public abstract void onTapCommand(int type, int x, int y, long eventTime);

    public abstract void onDestroy();
}
