/*
 * Tracks two flags: enabled, set by start when the layout is supported, and wanted, set by pause.
 * getBitmap hands out a new bitmap only while both are set, and complete or stop clear wanted. The
 * size is read from the punch area once, at construction, and the layer helpers wrap a bitmap with
 * its pivot and centre as an hour or minute layer.
 */
package app.resources3.layout;

import android.content.Context;
import android.graphics.Bitmap;

import app.offload.LayoutSender;
import app.offload.WatchFaceLayout;
import app.resources3.target.ItemTarget;
import app.resources3.ui.PunchArea;

/**
 * Hands the display offload a layout of the face when the face stops being active. Once paused, a
 * layout is wanted: getBitmap() then gives a bitmap of the face's size to draw the background
 * into, until complete() says the layout was sent. Only the face on the watch, which has a punch
 * area, is supported.
 */
public class LayoutBase {

    /**
     * Asked once in the constructor for the size, and again at each isSupported.
     */
    public interface PunchAreaSource {
        PunchArea getPunchArea();
    }

    public Context context;
    public ItemTarget target;
    public PunchAreaSource punchAreaSource;
    public int width;
    public int height;
    public boolean enabled = false;
    public boolean wanted = false;
    public LayoutSender sender;

    public LayoutBase(Context context, ItemTarget target, PunchAreaSource punchAreaSource) {
        this.context = context;
        this.target = target;
        this.punchAreaSource = punchAreaSource;
        // With no punch area, width and height stay at zero.
        PunchArea punchArea = punchAreaSource.getPunchArea();
        if (punchArea != null) {
            width = punchArea.getWidth();
            height = punchArea.getHeight();
        }
    }

    public boolean isSupported() {
        return target == ItemTarget.NORMAL && punchAreaSource.getPunchArea() != null;
    }

    public void start() {
        // Checked again at each start, so a punch area that appears later enables the layout from
        // then on.
        enabled = isSupported();
    }

    public void stop() {
        enabled = false;
        wanted = false;
    }

    public void pause() {
        // Wanted only if already started and supported; a pause before start wants nothing.
        wanted = enabled;
    }

    public Bitmap getBitmap() {
        // A new bitmap on each call; calls before pause or after complete get null, so a caller
        // draws only while a layout is wanted.
        return enabled && wanted ? Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) : null;
    }

    public void complete() {
        // Leaves enabled set, so the next pause wants a layout again.
        wanted = false;
    }

    /**
     * The pivot is in the bitmap's own pixels and the centre is in the layout's, as the layer
     * fields describe.
     */
    public WatchFaceLayout.Layer createHourLayer(Bitmap bitmap, float pivotX, float pivotY, float centerX, float centerY) {
        return new WatchFaceLayout.Layer(WatchFaceLayout.Layer.Type.HOUR, bitmap, pivotX, pivotY, centerX, centerY);
    }

    public WatchFaceLayout.Layer createMinuteLayer(Bitmap bitmap, float pivotX, float pivotY, float centerX, float centerY) {
        return new WatchFaceLayout.Layer(WatchFaceLayout.Layer.Type.MINUTE, bitmap, pivotX, pivotY, centerX, centerY);
    }
}
