/*
 * Reserves empty horizontal space of a given width in a span layout, drawing nothing.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public class BlankSpan extends Span{

    public Rect bounds = new Rect();
    @Override
    public Rect getBounds() {
        return bounds;
    }

    /**
     * Only top and right are set, so the box spans 0..width across and -height..0 above the
     * baseline.
     */
    public BlankSpan(int width, int height){
        bounds.top = -height;
        bounds.right = width;
    }

    @Override
    public float drawAndAdvance(Canvas canvas, Path path, float hOffset, float maxWidth, float fade, SpanPaint paint) {
        float advance = bounds.width() * fade;
        // When the scaled width does not fit, it advances 0 rather than leaving a partial gap.
        if(maxWidth < advance)
            return 0;
        return advance;
    }

    @Override
    public int breakAt(SpanPaint paint, int maxWidth) {
        // Fits whole or not at all: returns -1 when the width exceeds maxWidth.
        return bounds.width() <= maxWidth ? bounds.width() : -1;
    }
}
