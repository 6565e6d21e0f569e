/*
 * Paint that also remembers a span colour and the last shadow layer set, so these values can be
 * read back and compared.
 */
package text.span;

import android.graphics.Paint;

import java.util.Objects;

public class SpanPaint extends Paint {
    public SpanPaint(int flags) {
        super(flags);
    }
    public SpanPaint(SpanPaint paint) {
        super(paint);
        // Paint's copy constructor does not know this subclass field, so it is copied here.
        this.color = paint.color;
    }

    public void setSpanColor(int color){
        this.color = color;
    }
    public int color = -1;

    public ShadowStyle shadow = new ShadowStyle();
    /**
     * Records the values as well as applying them, so ShadowStyle can be compared later.
     */
    public void setShadowLayer(float radius, float dx, float dy, int shadowColor) {
        super.setShadowLayer(radius, dx, dy, shadowColor);
        shadow.radius = radius;
        shadow.dx = dx;
        shadow.dy = dy;
        shadow.shadowColor = shadowColor;
    }

    public static class ShadowStyle{
        public float radius = 0.0f;
        public float dx = 0.0f;
        public float dy = 0.0f;
        public int shadowColor = 0;

        @Override
        public boolean equals(Object obj) {
            if(!(obj instanceof ShadowStyle))
                return false;
            ShadowStyle other = (ShadowStyle) obj;
            // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0, matching
            // the float hashing inside Objects.hash, so equals and hashCode agree.
            return (Float.compare(this.radius, other.radius) == 0 && Float.compare(this.dx, other.dx) == 0 && Float.compare(this.dy, other.dy) == 0 && this.shadowColor == other.shadowColor);
        }

        @Override
        public int hashCode() {
            return Objects.hash(radius, dx, dy, shadowColor);
        }
    }
}
