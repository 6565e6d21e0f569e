/*
 * Each asset is opened by its path and decoded with BitmapFactory, and the stream is then closed;
 * failures are logged under the ImageLoader tag.
 */
package app.resources3.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads bitmaps from the app's assets by path.
 */
public class ImageLoader {
    public Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Returns null, after logging, when the asset can't be read.
     */
    public Bitmap load(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            // decodeStream returns null, without an exception, for data it can't decode, so null
            // here means either kind of failure.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Logger.error("ImageLoader", "can't load " + path + ": " + e);
            return null;
        }
    }
}
