/*
 * Changes the paint colour for the spans drawn after it, taking no width.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Path;

public class ColorSpan extends Span{

    // -1 is opaque white
    public int color = -1;

    public ColorSpan(int color){
        this.color = color;
    }

    /**
     * Keeps the default of -1, which popColor uses to reset after the last colour is popped.
     */
    public ColorSpan(){
    }
    public ColorSpan(ColorSpan colorSpan){
        this.color = colorSpan.color;
    }

    @Override
    public float drawAndAdvance(Canvas canvas, Path path, float hOffset, float maxWidth, float fade, SpanPaint paint) {
        paint.setColor(color);
        return 0;
    }
}
