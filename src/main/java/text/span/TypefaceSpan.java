/*
 * Switches the paint's typeface and text size for the spans after it, taking no width.
 */
package text.span;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Typeface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypefaceSpan extends Span{

    /**
     * Maps each key to an ordered list of system font file paths.
     */
    public static final Map<String, List<String>> fontFallbacks;
    static{
        fontFallbacks = new HashMap<>();
        fontFallbacks.put("sec", Arrays.asList(
                "/system/fonts/SEC-Regular.ttf",
                "/system/fonts/Roboto-Regular.ttf"));
        fontFallbacks.put("sec-medium", Arrays.asList(
                "/system/fonts/SEC-Medium.ttf",
                "/system/fonts/Roboto-Medium.ttf"));
    }

    public String fontName = "empty";
    public Typeface typeface;
    public float textScale;

    public TypefaceSpan(Typeface typeface, float textScale){
        this.typeface = typeface;
        this.textScale = textScale;
    }
    public TypefaceSpan(TypefaceSpan typefaceSpan){
        this.fontName = typefaceSpan.fontName;
        this.textScale = typefaceSpan.textScale;
        this.typeface = typefaceSpan.typeface;
    }

    @Override
    public float drawAndAdvance(Canvas canvas, Path path, float hOffset, float maxWidth, float fade, SpanPaint paint) {
        paint.setTypeface(typeface);
        // Text size scales with fade, so textScale 24 at fade 0.5 draws at 12, in line with the
        // fade-scaled advances of text spans.
        paint.setTextSize(textScale * fade);
        return 0;
    }

    @Override
    public void prepare(SpanPaint paint) {
        // Sets the full size when measuring, since bounds are taken without fade; drawAndAdvance
        // applies fade at draw time.
        super.prepare(paint);
        paint.setTypeface(typeface);
        paint.setTextSize(textScale);
    }
}
