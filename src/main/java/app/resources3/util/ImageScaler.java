/*
 * Every call stretches the bitmap to the fixed width and height given at construction, with
 * filtering on and without keeping its aspect ratio.
 */
package app.resources3.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

/**
 * Scales bitmaps to one size.
 */
public class ImageScaler {
    public Context context;
    public Size size;

    public ImageScaler(Context context, Size size) {
        this.context = context;
        this.size = size;
    }

    public Bitmap scale(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true);
    }
}
