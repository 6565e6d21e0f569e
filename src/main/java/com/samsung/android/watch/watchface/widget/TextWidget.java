/*
 * Holds a text layout, a path and an alignment, and on draw hands them to the layout together with
 * an offset along the path; without both a layout and a path it draws nothing. The bounds methods
 * measure with the same paint and width limit used for drawing.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

import text.span.SpanPaint;
import text.span.TextLayout;

/**
 * Draws a text layout on one line along a path, cut with an ellipsis where the path is too short.
 */
public class TextWidget extends FaceWidget {

    public enum Align {
        START,
        CENTER
    }

    public TextLayout textLayout;
    public Path path;
    public Align align = Align.START;
    public SpanPaint paint = new SpanPaint(Paint.ANTI_ALIAS_FLAG);

    public void setTextNodes(TextLayout textLayout) {
        this.textLayout = textLayout;
        invalidate();
    }

    public void setPath(Path path) {
        this.path = path;
        invalidate();
    }

    public void setAlign(Align align) {
        this.align = align;
        invalidate();
    }

    /**
     * The room along the path, or the widget's width while it has none.
     */
    public int maxWidth() {
        // The length is measured again on every call, and onDraw calls this twice.
        return path != null ? (int) new PathMeasure(path, false).getLength() : width;
    }

    public Rect getTextBounds() {
        return textLayout != null ? textLayout.getBounds(paint, maxWidth(), true) : new Rect();
    }

    public Rect getTextLimitedBounds() {
        return textLayout != null ? textLayout.getTruncatedBounds(paint, maxWidth(), true) : new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (textLayout == null || path == null) {
            return;
        }
        int maxWidth = maxWidth();
        Rect bounds = getTextLimitedBounds();
        // Centring adds half the spare room: a path 200 long with text 150 wide gives 25. Text
        // wider than the path gives 0, so it starts at the path's start.
        float offset = align == Align.CENTER ? Math.max(0, (maxWidth - bounds.width()) / 2.0f) : 0;
        textLayout.draw(canvas, path, offset, maxWidth, 1.0f, paint, true);
    }
}
