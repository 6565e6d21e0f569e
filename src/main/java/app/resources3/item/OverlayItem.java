/*
 * Builds one FillColorWidget spanning from 0,0 to the given width and height inside the item's
 * widget when start() runs onCreate. Nothing changes the fill later, so its size and colour are
 * fixed at construction.
 */
package app.resources3.item;

import android.content.Context;

import com.samsung.android.watch.watchface.widget.FillColorWidget;

import app.resources3.target.ItemTarget;

/**
 * Covers the face with one colour, such as a dark veil.
 */
public class OverlayItem extends WatchItem {
    public int width;
    public int height;
    public int color;

    public OverlayItem(Context context, ItemTarget target, int width, int height, int color) {
        super(context, "OverlayItem", target);
        this.width = width;
        this.height = height;
        this.color = color;
    }

    @Override
    public void onCreate() {
        FillColorWidget fill = new FillColorWidget();
        fill.setGeometry(0, 0, width, height);
        fill.setColor(color);
        getWidget().add(fill);
    }
}
