/*
 * Draws two arcs with one stroked Paint on every onDraw: the full sweep in the base colour, then
 * the filled share on top in the active colour. The cap is fixed in the constructor from the type,
 * and setOptions and setValue each request a redraw.
 */
package com.samsung.android.watch.watchface.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

/**
 * An arc graph: the whole sweep in the base colour, and the share given by setValue (0 to 1) of
 * it in the active colour. NORMAL_FILL ends its arcs round, NORMAL_FILL_W_BUTTCAP square.
 */
public class CurvedGraphWidget extends FaceWidget {

    public enum GraphType {
        NORMAL_FILL,
        NORMAL_FILL_W_BUTTCAP
    }

    public static class Options {
        public Point center;
        public float radius;
        public float startAngle;
        public float sweepAngle;
        public float width;
        public int activeColor;
        public int baseColor;
    }

    public GraphType type;
    public Options options;
    public float value;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CurvedGraphWidget(GraphType type) {
        this.type = type;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(type == GraphType.NORMAL_FILL ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    public void setOptions(Options options) {
        this.options = options;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (options == null) {
            return;
        }
        // The oval is the circle's bounding square; the stroke is centred on the radius, so it
        // reaches width / 2 both inside and outside it.
        RectF oval = new RectF(options.center.x - options.radius, options.center.y - options.radius,
                options.center.x + options.radius, options.center.y + options.radius);
        paint.setStrokeWidth(options.width);
        paint.setColor(options.baseColor);
        canvas.drawArc(oval, options.startAngle, options.sweepAngle, false, paint);
        // A value of zero or below draws no active arc, and a value above 1 is capped, so the
        // active arc never exceeds the base one. For example, sweep 270 and value 0.5 give an
        // active arc of 135 degrees from startAngle.
        if (value > 0) {
            paint.setColor(options.activeColor);
            canvas.drawArc(oval, options.startAngle, options.sweepAngle * Math.min(value, 1.0f), false, paint);
        }
    }
}
