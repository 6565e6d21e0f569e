/*
 * Captures the face as a background bitmap and sends it, together with the scaled ambient hour and
 * minute hands as separate layers, through LayoutSender. The constructor computes scale factors
 * and gets the sender only when isSupported() is true. onBitmapReady sends the layout and calls
 * complete() only while the layout is enabled.
 */
package app.together.complication;

import android.content.Context;
import android.graphics.Bitmap;

import app.offload.LayoutSender;
import app.offload.WatchFaceLayout;
import app.offload.layout.WatchFaceLayoutBuilder;

import app.resources3.layout.LayoutBase;
import app.resources3.target.ItemTarget;
import app.resources3.util.ImageLoader;
import app.resources3.util.Logger;

public class TogetherOffloadLayout extends LayoutBase {

    public float scaleX = 1.0F;
    public float scaleY = 1.0F;

    public TogetherOffloadLayout(Context context, ItemTarget itemTarget, LayoutBase.PunchAreaSource punchAreaSource) {
        super(context, itemTarget, punchAreaSource);

        if (isSupported()) {
            // The scale is measured against a 450 reference; for example, a width of 360 gives
            // 0.8.
            this.scaleX = width / 450.0f;
            this.scaleY = height / 450.0f;
            Logger.debug("TogetherOffloadLayout", "scaleX:" + this.scaleX + " scaleY:" + this.scaleY);
            this.sender = LayoutSender.getInstance();
        }
    }

    public void onBitmapReady(Bitmap bitmap) {
        // When disabled, the bitmap is ignored and complete() is not called.
        if (this.enabled) {
            sendWatchFaceLayout(bitmap);
            complete();
        }
    }

    public final void sendWatchFaceLayout(Bitmap bitmap) {
        ImageLoader imageLoader = new ImageLoader(this.context);

        Bitmap hr = imageLoader.load("Together_Aod/Hands/steps_challenge_hands_hr_aod_1.png");
        // The (int) cast truncates; for example, 42 × 0.8 = 33.6 becomes 33.
        int hrWidth = (int) (hr.getWidth() * this.scaleX);
        int hrHeight = (int) (hr.getHeight() * this.scaleY);
        Bitmap scaledHr = Bitmap.createScaledBitmap(hr, hrWidth, hrHeight, true);
        Bitmap minute = imageLoader.load("Together_Aod/Hands/steps_challenge_hands_min_aod_1.png");
        int minWidth = (int) (minute.getWidth() * this.scaleX);
        int minHeight = (int) (minute.getHeight() * this.scaleY);
        Bitmap scaledMin = Bitmap.createScaledBitmap(minute, minWidth, minHeight, true);

        WatchFaceLayoutBuilder builder = new WatchFaceLayoutBuilder();
        builder.setBackground(bitmap);
        // Each layer gets its scaled bitmap, that bitmap's own centre, and the display centre.
        builder.addLayer(createHourLayer(scaledHr, hrWidth / 2.0f, hrHeight / 2.0f, this.width / 2.0f, this.height / 2.0f));
        builder.addLayer(createMinuteLayer(scaledMin, minWidth / 2.0f, minHeight / 2.0f, this.width / 2.0f, this.height / 2.0f));
        WatchFaceLayout layout = builder.build();

        this.sender.send(this.context, layout);
        Logger.debug("TogetherOffloadLayout", "sendWatchFaceLayout!!");
    }
}
