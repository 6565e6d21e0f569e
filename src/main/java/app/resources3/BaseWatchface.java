/*
 * Base for faces built from WatchItems whose widgets all hang under one root FaceWidget. load()
 * and release() check the loaded flag, so each runs once per cycle, and draw() does nothing until
 * the face is loaded with a positive size. The state setters copy each flag onto every item. The
 * ambient and visibility setters compare activity before and after, so onActiveChanged fires only
 * on a real change. Every change that needs a redraw goes through requestUpdate to the listener.
 */
package app.resources3;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.resources3.data.HealthManager;
import app.resources3.data.HealthType;
import app.resources3.item.WatchItem;
import app.resources3.target.ItemTarget;
import app.resources3.ui.WatchfaceCallbacks;

import java.util.ArrayList;
import java.util.Map;

import values.ContentValue;

/**
 * A face made of items drawn in the order they were added, in a design space of the given size
 * scaled to the canvas. A face builds its items in createLayers when loaded, and adds its own
 * drawing in drawLayers; release saves its settings and drops its items. It passes ambient,
 * visibility, preview and interactive changes on to its items, and tells onActiveChanged when it
 * starts or stops being active (visible and not ambient).
 */
public abstract class BaseWatchface implements Watchface {
    public Context context;
    /**
     * The space the items are laid out in; fixed at construction, while size follows the surface.
     */
    public Size designSize;
    public Size size;
    public ItemTarget mode;
    public UpdateListener listener;
    /**
     * A result already in hand (key to chosen candidate id); the face's settings are then read
     * from it and are read-only.
     */
    public Map<String, String> savedResult = null;

    /**
     * Every item's widget is added under this root; drawing and the root's invalidations both go
     * through it.
     */
    public FaceWidget root = new FaceWidget();
    public ArrayList<WatchItem> items = new ArrayList<>();
    public ArrayList<ContentValue> contents = new ArrayList<>();

    public boolean loaded = false;
    /**
     * Set while drawLayers runs, so a nested draw from inside it skips drawLayers instead of
     * recursing.
     */
    public boolean drawingLayers = false;
    public boolean ambient = false;
    public boolean visible = false;
    public boolean interactive = false;
    public boolean previewMode = false;

    public BaseWatchface(Context context, Size size, ItemTarget mode, UpdateListener listener) {
        this.context = context;
        this.designSize = size;
        this.size = size;
        this.mode = mode;
        this.listener = listener;
        // The shared models need the context before any item asks for the live health model.
        HealthManager.getInstance().init(context);
        // An invalidation anywhere under the root becomes a redraw request to the listener.
        root.invalidator = this::requestUpdate;
    }

    public FaceWidget getRoot() {
        return root;
    }

    /**
     * Copies the face's current flags straight into the item's fields, so the item's change hooks
     * do not run for the state it joins in. The new item is drawn above every item added before it
     * and is offered taps first.
     */
    public void addItem(WatchItem item) {
        item.ambient = ambient;
        item.visible = visible;
        item.interactive = interactive;
        item.previewMode = previewMode;
        items.add(item);
        root.add(item.getWidget());
    }

    /**
     * Replaces the list by assignment and asks for a redraw; the caller's list is the one kept.
     */
    public void updateContent(ArrayList<ContentValue> contents) {
        this.contents = contents;
        requestUpdate();
    }

    /**
     * With no listener the request is dropped silently.
     */
    public void requestUpdate() {
        if (listener != null) {
            listener.onNeedToUpdate();
        }
    }

    /**
     * Checks the size from setSize, not the canvas; because size starts as the design size, this
     * holds as soon as the face is loaded.
     */
    public boolean isDrawable() {
        return loaded && size.getWidth() > 0 && size.getHeight() > 0;
    }

    public boolean isActive() {
        return visible && !ambient;
    }

    @Override
    public void setSize(Size size) {
        this.size = size;
        requestUpdate();
    }

    @Override
    public void load() {
        // Repeated calls do nothing until release clears loaded.
        if (!loaded) {
            createLayers();
            loaded = true;
        }
    }

    @Override
    public void release() {
        // Does nothing if the face was never loaded; otherwise settings go first, then the items,
        // and a later load builds them again.
        if (loaded) {
            releaseSettings();
            releaseLayers();
            loaded = false;
        }
    }

    /**
     * Draws the items scaled from the design size to the canvas, then the face's own layers.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!isDrawable()) {
            return;
        }
        // The save count lets the scale be undone exactly, so it does not carry over to later
        // drawing on this canvas.
        int count = canvas.save();
        // For example, a 360 by 360 design on a 450 by 450 canvas scales by 1.25 on each axis;
        // unequal ratios stretch the face.
        canvas.scale(canvas.getWidth() / (float) designSize.getWidth(),
                canvas.getHeight() / (float) designSize.getHeight());
        root.draw(canvas);
        canvas.restoreToCount(count);
        // drawLayers may draw the face again, into a bitmap of its own.
        if (!drawingLayers) {
            // Cleared afterwards, so the next outer draw runs drawLayers again.
            drawingLayers = true;
            drawLayers();
            drawingLayers = false;
        }
    }

    @Override
    public void setInteractive(boolean interactive) {
        // Items run their hooks only when their own flag changes, so passing the same value again
        // costs only the loop.
        this.interactive = interactive;
        for (WatchItem item : items) {
            item.setInteractive(interactive);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // Taken before the flag changes, so activeChanged can compare old and new activity.
        boolean wasActive = isActive();
        this.visible = visible;
        for (WatchItem item : items) {
            item.setVisible(visible);
        }
        // The parts wait for fresh values when shown; the health values already held come again.
        if (visible) {
            // Sends every held HEALTH value to its listeners again; this also creates the HEALTH
            // model if none exists yet.
            HealthManager.getInstance().getModel(HealthType.HEALTH).notifyHeld();
        }
        // Always ends in a redraw request, even when activity did not change.
        activeChanged(wasActive);
    }

    @Override
    public void setAmbient(boolean ambient) {
        boolean wasActive = isActive();
        this.ambient = ambient;
        for (WatchItem item : items) {
            item.setAmbient(ambient);
        }
        activeChanged(wasActive);
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
        for (WatchItem item : items) {
            item.setPreviewMode(previewMode);
        }
    }

    /**
     * Example: a visible face that goes ambient turns isActive from true to false, so
     * onActiveChanged(false) is called; hiding a face that is already ambient calls nothing.
     */
    public void activeChanged(boolean wasActive) {
        if (wasActive != isActive()) {
            onActiveChanged(isActive());
        }
        requestUpdate();
    }

    /**
     * Offers a tap to the items, topmost first, after the face refreshes its settings.
     */
    @Override
    public void tap(int type, int x, int y, long eventTime) {
        // A face that implements WatchfaceCallbacks refreshes before any item sees the tap.
        if (this instanceof WatchfaceCallbacks) {
            ((WatchfaceCallbacks) this).onTouchRefresh();
        }
        // Runs from the last item added, which is drawn on top, down to the first. The first item
        // whose tap returns true takes it, and the rest never see it.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).tap(type, x, y, eventTime)) {
                return;
            }
        }
    }

    /**
     * Rereads the face's settings; their listener is told the keys that changed.
     */
    public void refreshSettings() {
        // Does nothing unless the face implements WatchfaceCallbacks and has settings.
        if (this instanceof WatchfaceCallbacks && ((WatchfaceCallbacks) this).getSettings() != null) {
            ((WatchfaceCallbacks) this).getSettings().load();
        }
    }

    /**
     * Hook for subclasses, called after the flags and the items are already updated.
     */
    public void onActiveChanged(boolean active) {
    }

    /**
     * Hook run once per load, where a face builds and adds its items.
     */
    public void createLayers() {
    }

    /**
     * Hook run after the items are drawn, once per outer draw.
     */
    public void drawLayers() {
    }

    public void releaseSettings() {
    }

    /**
     * Destroys the items in the order they were added, then empties both the item list and the
     * root's children, so a later load starts from nothing.
     */
    public void releaseLayers() {
        for (WatchItem item : items) {
            item.destroy();
        }
        items.clear();
        root.children.clear();
    }
}
