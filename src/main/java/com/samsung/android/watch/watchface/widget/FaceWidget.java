/*
 * Every setter calls invalidate(), which climbs the parent links to the root and runs its
 * invalidator; a tree whose root has no invalidator changes silently. draw() recurses with canvas
 * save and restore, so each child inherits its ancestors' transforms and opacity. dispatchTap
 * walks the same tree in reverse drawing order, shifting coordinates by each widget's position on
 * the way down.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * A node of the face's drawing tree. It draws itself and then its children, moved to its position,
 * turned by its orientation about its pivot and faded by its alpha. A change asks the tree's root
 * for a redraw through invalidate().
 */
public class FaceWidget {

    public interface TapListener {
        boolean onTap(int type, int x, int y, long eventTime);
    }

    public int x;
    public int y;
    public int width;
    public int height;
    public float pivotX;
    public float pivotY;
    public float orientation;
    public int color;
    /**
     * Lets subclasses tell a colour set to 0 apart from no colour at all; only setColor turns it
     * on, and nothing here turns it off.
     */
    public boolean hasColor = false;
    public float alpha = 1.0f;
    public boolean visible = true;

    public FaceWidget parent;
    public ArrayList<FaceWidget> children = new ArrayList<>();
    public ArrayList<TapListener> tapListeners = new ArrayList<>();
    /**
     * Run when a widget of a tree with no parent above this one changes.
     */
    public Runnable invalidator;

    public void setGeometry(int x, int y, int width, int height) {
        setPosition(x, y);
        setSize(width, height);
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
        invalidate();
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        invalidate();
    }

    public void setPivot(float pivotX, float pivotY) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        invalidate();
    }

    public void setOrientation(float degrees) {
        orientation = degrees;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        hasColor = true;
        invalidate();
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        invalidate();
    }

    public float getAlpha() {
        return alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        invalidate();
    }

    public boolean getVisible() {
        return visible;
    }

    public void add(FaceWidget child) {
        // The child's parent link is what routes its invalidate() calls up to this widget's root.
        child.parent = this;
        children.add(child);
        invalidate();
    }

    public void addTapListener(TapListener listener) {
        tapListeners.add(listener);
    }

    public void invalidate() {
        if (parent != null) {
            parent.invalidate();
        } else if (invalidator != null) {
            invalidator.run();
        }
    }

    public void draw(Canvas canvas) {
        // Returning early also skips every child.
        if (!visible || alpha <= 0.0f) {
            return;
        }
        // Saving first and restoring to this count undoes the translate, the rotate and any alpha
        // layer together, so siblings are unaffected.
        int count = canvas.save();
        canvas.translate(x, y);
        // The pivot is in the widget's own coordinates, taken after the translate.
        canvas.rotate(orientation, pivotX, pivotY);
        if (alpha < 1.0f) {
            // Children draw into the same layer, so their alpha multiplies with this one; for
            // example, 0.5 becomes Math.round(127.5) = 128.
            canvas.saveLayerAlpha(null, Math.round(alpha * 255));
        }
        onDraw(canvas);
        for (FaceWidget child : children) {
            child.draw(canvas);
        }
        canvas.restoreToCount(count);
    }

    /**
     * Draws the widget itself in its own coordinates; a plain widget only groups its children.
     */
    public void onDraw(Canvas canvas) {
    }

    /**
     * Offers a tap at (x, y) in the parent's coordinates to the children, topmost first, and then
     * to this widget's listeners when the tap falls inside it. Returns whether one took it.
     */
    public boolean dispatchTap(int type, int x, int y, long eventTime) {
        if (!visible) {
            return false;
        }
        int localX = x - this.x;
        int localY = y - this.y;
        // Children are tested before this widget's own bounds, so a child lying outside them can
        // still take a tap; rotation is not applied, only the x and y offsets.
        for (int i = children.size() - 1; i >= 0; i--) {
            if (children.get(i).dispatchTap(type, localX, localY, eventTime)) {
                return true;
            }
        }
        if (localX < 0 || localY < 0 || localX >= width || localY >= height) {
            return false;
        }
        for (TapListener listener : tapListeners) {
            if (listener.onTap(type, localX, localY, eventTime)) {
                return true;
            }
        }
        return false;
    }
}
