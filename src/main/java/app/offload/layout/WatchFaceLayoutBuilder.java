/*
 * Fills one WatchFaceLayout through chained setters. build() returns that same instance, not a
 * copy, so calls made on the builder afterwards still change the layout already handed out.
 */
package app.offload.layout;

import android.graphics.Bitmap;

import app.offload.WatchFaceLayout;

public class WatchFaceLayoutBuilder {
    public WatchFaceLayout layout = new WatchFaceLayout();

    public WatchFaceLayoutBuilder setBackground(Bitmap background) {
        layout.background = background;
        return this;
    }

    public WatchFaceLayoutBuilder addLayer(WatchFaceLayout.Layer layer) {
        layout.layers.add(layer);
        return this;
    }

    public WatchFaceLayout build() {
        return layout;
    }
}
