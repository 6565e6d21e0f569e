/*
 * Draws a run of text along a path, measured with the paint state in effect when it was prepared,
 * and cuts it to fit a width when needed.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class TextSpan extends Span{

    public String text;

    public Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    public Rect bounds = new Rect();
    public final Rect getBounds(){
        return bounds;
    }

    public TextSpan(String text){
        this.text = text;
    }

    @Override
    public void prepare(SpanPaint paint) {
        bounds.left = 0;
        // Width is rounded to the nearest pixel; ascent is floored and descent ceiled so the box
        // rounds outward.
        bounds.right = (int) (paint.measureText(text) + 0.5f);
        paint.getFontMetrics(fontMetrics);
        bounds.top = (int)Math.floor(fontMetrics.ascent);
        bounds.bottom = (int)Math.ceil(fontMetrics.descent);
    }

    public float drawAndAdvance(Canvas canvas, Path path, float hOffset, float maxWidth, float fade, SpanPaint paint){
        float advance = bounds.width() * fade;
        String draw;
        // When the text does not fit, breakText keeps as many leading characters as fit, and their
        // measured width becomes the advance.
        if(maxWidth >= advance) {
            draw = text;
        }else {
            float[] measuredWidth = new float[1];
            int count = paint.breakText(text, true, maxWidth, measuredWidth);
            draw = text.substring(0, count);
            advance = measuredWidth[0];
        }
        canvas.drawTextOnPath(draw, path, hOffset, 0, paint);
        return advance;
    }

    @Override
    public int breakAt(SpanPaint paint, int maxWidth) {
        float[] measuredWidth = new float[1];
        int breakCount = paint.breakText(text, true, maxWidth, measuredWidth);
        // Returns the rounded width of the longest prefix that fits, or -1 when not even one
        // character fits, as with a 30 px limit on text whose first character is 35 px wide.
        return breakCount > 0 ? (int)(measuredWidth[0] + 0.5f) : -1;
    }
}
