/*
 * Holds a widget, the contexts and the state flags that a face copies in. Each setter stores the
 * new value and calls its hooks only when the value changes; the hooks do nothing here and exist
 * for subclasses. start and destroy only call onCreate and onDestroy, and taps pass through the
 * filter before they reach the widget.
 */
package app.resources3.item;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;

import com.samsung.android.watch.watchface.widget.FaceWidget;

import app.resources3.target.ItemTarget;

import java.util.ArrayList;

/**
 * One part of a face, with its own widget. The face passes its ambient, visibility, preview and
 * interactive changes on to it; the hooks below let a part react.
 */
public class WatchItem {

    /**
     * Returns true to keep a tap from the item's widget.
     */
    public interface TapFilter {
        boolean isFiltered(int type, int x, int y, long eventTime);
    }

    public Context context;
    public Context appContext;
    public String name;
    /**
     * The target the item was made for; ContentItem uses it to find its listener.
     */
    public ItemTarget mode;
    public FaceWidget widget = new FaceWidget();
    /**
     * The item's own Rect; setBounds copies values into it, so the caller may reuse its Rect.
     */
    public Rect bounds = new Rect();

    public boolean ambient = false;
    public boolean visible = false;
    public boolean previewMode = false;
    public boolean interactive = false;

    /**
     * Taps reach the item only while it is active.
     */
    public TapFilter tapFilter = (type, x, y, eventTime) -> !isActive();

    public WatchItem(Context context, String name, ItemTarget target) {
        this.context = context;
        this.appContext = context.getApplicationContext();
        this.name = name;
        this.mode = target;
    }

    public FaceWidget getWidget() {
        return widget;
    }

    /**
     * Creates the item's widgets.
     */
    public void start() {
        onCreate();
    }

    public void destroy() {
        onDestroy();
    }

    public void setBounds(Rect bounds, boolean animate) {
        this.bounds.set(bounds);
    }

    /**
     * Stricter than the face's own activity check: preview mode also makes the item inactive.
     */
    public boolean isActive() {
        return visible && !ambient && !previewMode;
    }

    public boolean isAmbient() {
        return ambient;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public boolean isPreviewMode() {
        return previewMode;
    }

    public boolean isShown() {
        return visible;
    }

    public void setAmbient(boolean ambient) {
        if (this.ambient != ambient) {
            this.ambient = ambient;
            // Entering or leaving ambient calls both hooks, the ambient one first, without
            // animation and with an empty animator list.
            onAmbientModeChanged(ambient, false, new ArrayList<>());
            onModeChanged(ambient);
        }
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            onVisibilityChanged(visible);
        }
    }

    public void setPreviewMode(boolean previewMode) {
        if (this.previewMode != previewMode) {
            this.previewMode = previewMode;
            onPreviewModeChanged(previewMode);
        }
    }

    public void setInteractive(boolean interactive) {
        if (this.interactive != interactive) {
            this.interactive = interactive;
            // There is no separate interactive hook; onModeChanged is called with the current
            // ambient flag instead.
            onModeChanged(ambient);
        }
    }

    /**
     * Offers a tap to the item's widgets unless its filter holds it back.
     */
    public boolean tap(int type, int x, int y, long eventTime) {
        // Short-circuits: a filtered tap never reaches the widget and returns false, so
        // BaseWatchface offers it to the next item down.
        return !tapFilter.isFiltered(type, x, y, eventTime) && widget.dispatchTap(type, x, y, eventTime);
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }

    public void onAmbientModeChanged(boolean ambient, boolean animate, ArrayList<Animator> animators) {
    }

    public void onVisibilityChanged(boolean visible) {
    }

    public void onPreviewModeChanged(boolean previewMode) {
    }

    public void onModeChanged(boolean ambient) {
    }
}
