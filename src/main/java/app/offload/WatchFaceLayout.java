/*
 * Plain data for the display offload: one background bitmap and a list of rotating layers, each
 * tagged as hour or minute and carrying its bitmap, pivot and centre. Every field is public and
 * mutable, and nothing here copies or checks what is stored.
 */
package app.offload;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * What the display offload shows while the face sleeps: a still background and layers that it
 * turns itself, such as the hour and minute hands.
 */
public class WatchFaceLayout {

    /**
     * A bitmap that turns about its pivot (in its own pixels), placed at the layout's centre point.
     */
    public static class Layer {
        public enum Type {
            HOUR,
            MINUTE
        }

        /**
         * Which hand this layer is; LayoutBase sets it through createHourLayer or
         * createMinuteLayer.
         */
        public Type type;
        public Bitmap bitmap;
        public float pivotX;
        public float pivotY;
        public float centerX;
        public float centerY;

        public Layer(Type type, Bitmap bitmap, float pivotX, float pivotY, float centerX, float centerY) {
            this.type = type;
            this.bitmap = bitmap;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            this.centerX = centerX;
            this.centerY = centerY;
        }
    }

    public Bitmap background;
    /**
     * Starts empty, so a layout with no layers added holds only the background, which stays null
     * until set.
     */
    public List<Layer> layers = new ArrayList<>();
}
