/*
 * Base of the span layout pieces: by default a span measures as an empty box, breaks at zero width
 * and ignores highlight, leaving only drawing to each subclass.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

public abstract class Span {
    public void prepare(SpanPaint paint){}
    public Rect getBounds(){
        return new Rect();
    }

    public void setHighlight(boolean highlight){}

    /**
     * Draws along path starting at hOffset within maxWidth and returns how far the next span
     * starts after it.
     */
    public abstract float drawAndAdvance(Canvas canvas, Path path, float hOffset, float maxWidth, float fade, SpanPaint paint);
    public int breakAt(SpanPaint paint, int maxWidth){
        return 0;
    }
}
