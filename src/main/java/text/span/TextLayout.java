/*
 * Lays out a sequence of spans on one line along a path; style spans change the paint, while text
 * and blank spans take width. The Builder turns push and pop calls into explicit style spans, so
 * drawing needs no stack. Given a width limit, calculateBounds measures the line once and finds
 * the span where the text must be cut, keeping room for an ellipsis; draw then replays the spans
 * and stops at that cut. invalidate clears these cached results so the next measure recomputes
 * them.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Stack;

public class TextLayout {

    /**
     * Each push or pop appends a copy of the style now in effect, so the span list alone
     * reproduces the nesting.
     */
    public static class Builder {
        public ArrayList<Span> spans = new ArrayList<>();
        public Stack<TypefaceSpan> typefaceStack = new Stack<>();
        public Stack<ColorSpan> colorStack = new Stack<>();
        private Stack<BlankSpan> blankStack = new Stack<>();


        public Builder addBlank(int width) {
            // Height 1 gives the blank a box one pixel above the baseline.
            spans.add(new BlankSpan(width, 1));
            return this;
        }

        public Builder pushTypeface(Typeface typeface, float textScale) {
            typefaceStack.push(new TypefaceSpan(typeface, textScale));
            spans.add(new TypefaceSpan(typefaceStack.peek()));
            return this;
        }

        public Builder popTypeface() {
            typefaceStack.pop();
            // When the last typeface is popped nothing is appended, so the paint keeps that
            // typeface for the rest of the line; colours instead reset to the default.
            if (!typefaceStack.empty())
                spans.add(new TypefaceSpan(typefaceStack.peek()));
            return this;
        }

        public Builder addText(String text){
            spans.add(new TextSpan(text));
            return this;
        }

        public Builder pushColor(int color){
            colorStack.push(new ColorSpan(color));
            spans.add(new ColorSpan(colorStack.peek()));
            return this;
        }

        public Builder popColor(){
            colorStack.pop();
            // An empty stack appends a default ColorSpan, returning later text to colour -1.
            if(colorStack.empty())
                spans.add(new ColorSpan());
            else
                spans.add(new ColorSpan(colorStack.peek()));
            return this;
        }

        public TextLayout build() {
            return new TextLayout(this);
        }
    }

    public ArrayList<Span> spans;
    public Rect bounds = null;
    /**
     * Computed once and cached; later calls ignore a new paint or maxWidth until invalidate.
     */
    public Rect getBounds(SpanPaint paint, int maxWidth, boolean measureTruncation){
        if(bounds == null)
            calculateBounds(paint, maxWidth, measureTruncation);
        return bounds;
    }

    public Rect truncatedBounds = null;
    public Rect getTruncatedBounds(SpanPaint paint, int maxWidth, boolean drawEllipsis){
        if(bounds == null)
            calculateBounds(paint, maxWidth, drawEllipsis);
        // Falls back to the full bounds when nothing was truncated.
        return truncatedBounds != null ? truncatedBounds : bounds;
    }

    public void setHighlight(boolean highlight){
        for(Span span : spans)
            span.setHighlight(highlight);
    }

    public TextLayout(){
        spans = new ArrayList<>();
    }
    /**
     * Measured with whichever typeface is in effect where the cut happens.
     */
    public Span ellipsis = new TextSpan("...");
    public static int NONE = -1;
    /**
     * Index of the last span drawn, or NONE when the line fits.
     */
    public int truncateIndex = NONE;
    public TextLayout(Builder builder){

        spans = builder.spans;
    }
    /**
     * Works in two passes. The forward pass sums span widths into bounds and, the first time the
     * running width exceeds maxWidth, records that span and a copy of the bounds. It also stacks
     * the ellipsis width under each typeface it passes, so the backward pass finds the ellipsis
     * width for the font at any point. A maxWidth of -1 disables truncation.
     */
    public void calculateBounds(SpanPaint paint, int maxWidth, boolean drawEllipsis){
        if(bounds == null){
            bounds = new Rect();
            SpanPaint basePaint = paint;
            // Works on a copy so style spans do not change the caller's paint.
            paint = new SpanPaint(paint);
            truncateIndex = NONE;
            Stack<Integer> ellipsisSpacings = new Stack<>();
            Stack<TypefaceSpan> usedTypefaces = new Stack<>();
            ellipsis.prepare(paint);
            // Ellipsis width in the caller's font, used when no typeface span precedes the cut.
            ellipsisSpacings.push(ellipsis.getBounds().width());

            for(int i = 0; i < spans.size() ; i++){
                Span span = spans.get(i);
                span.prepare(paint);
                Rect bounds = span.getBounds();
                this.bounds.right += bounds.width();
                this.bounds.top = Math.min(this.bounds.top, bounds.top);
                this.bounds.bottom = Math.max(this.bounds.bottom, bounds.bottom);

                if(maxWidth != -1){
                    if(truncateIndex == NONE){
                        if(span instanceof TypefaceSpan){
                            usedTypefaces.push((TypefaceSpan)span);
                            ellipsis.prepare(paint);
                            ellipsisSpacings.push(ellipsis.getBounds().width());
                        }
                        // Example: widths 40, 50 and 30 with maxWidth 100 give running totals 40,
                        // 90 and 120, so span 2 is recorded with bounds.right 120.
                        if(this.bounds.right > maxWidth){
                            truncateIndex = i;
                            this.truncatedBounds = new Rect(this.bounds);
                        }
                    }
                }
            }
            if(truncateIndex != NONE){
                // Starts from the full width up to and including the overflowing span and removes
                // spans one at a time from the end.
                int remainingWidth = truncatedBounds.width();
                TypefaceSpan lastTypeface = null;
                if(!usedTypefaces.empty())
                    lastTypeface = usedTypefaces.peek();
                // Leaves the paint in the last typeface before the overflow, or the caller's paint
                // when there is none, which is the font breakAt measures with.
                if(lastTypeface != null)
                    lastTypeface.prepare(paint);
                else
                    paint = new SpanPaint(basePaint);

                // walk back from the overflowing span until one fits together with the ellipsis
                for(int i = truncateIndex ; i >= 0  ; i--){
                    Span span = spans.get(i);
                    remainingWidth -= span.getBounds().width();

                    int spacing = drawEllipsis ? ellipsisSpacings.peek() : 0;
                    int boundedWidth = maxWidth - remainingWidth - spacing;
                    // Continuing the example with an ellipsis 12 wide: at span 2 the remaining
                    // width is 90 and bounded is 100 - 90 - 12 = -2, so nothing fits. At span 1
                    // the remaining width is 40 and bounded is 48; if breakAt returns 45,
                    // truncatedBounds.right becomes 40 + 45 + 12 = 97.
                    int fitWidth = boundedWidth >= 0 ? span.breakAt(paint, boundedWidth) : -1;
                    if(fitWidth >= 0){
                        truncateIndex = i;
                        ellipsis.prepare(paint);
                        truncatedBounds.right = remainingWidth + fitWidth + spacing;
                        break;
                    }
                    // Walking back past a typeface span leaves its font, so the ellipsis width and
                    // the measuring paint revert to the typeface before it.
                    if(span instanceof TypefaceSpan){
                        ellipsisSpacings.pop();
                        if(lastTypeface != null) {
                            usedTypefaces.pop();
                            if (!usedTypefaces.empty()) {
                                lastTypeface = usedTypefaces.peek();
                                lastTypeface.prepare(paint);
                            }
                            else {
                                lastTypeface = null;
                                paint = new SpanPaint(basePaint);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Needed after the spans or paint change, since the bounds and the cut are otherwise reused.
     */
    public void invalidate(){
        bounds = null;
        truncatedBounds = null;
        truncateIndex = NONE;
    }
    /**
     * Relies on truncateIndex from an earlier calculateBounds; with NONE, spans are drawn until
     * the width runs out.
     */
    public void draw(Canvas canvas, Path path, float hOffset, float maxWidth, float fade, SpanPaint paint, boolean drawEllipsis){
        paint = new SpanPaint(paint);
        for(int i = 0 ; i < spans.size() ; i++){
            Span span = spans.get(i);
            // Reserves the fade-scaled ellipsis width before drawing the cut span so its text
            // stops short of it, then hands that width back for the ellipsis.
            if(drawEllipsis && truncateIndex == i)
                maxWidth -= ellipsis.getBounds().width() * fade;
            float advance = span.drawAndAdvance(canvas, path, hOffset, maxWidth, fade, paint);
            hOffset += advance;
            maxWidth -= advance;
            if(truncateIndex == i){
                if(drawEllipsis){
                    maxWidth += ellipsis.getBounds().width() * fade;
                    ellipsis.drawAndAdvance(canvas, path, hOffset, maxWidth, fade, paint);
                }
                // Forces the loop to end after the cut span.
                maxWidth = 0;
            }
            if(maxWidth <= 0)
                break;
        }
    }
}
