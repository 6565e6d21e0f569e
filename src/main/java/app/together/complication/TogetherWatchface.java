/*
 * Sets up the watch face in a fixed sequence. It loads settings, seeds the background colour, hand
 * colour and complication indices from them, then builds the background, complication, overlay and
 * hands items and the offload layout, and attaches content notifications. Selections later pass
 * through applySelection, which stores the value and pushes the new index into the colour or
 * complication storage, whose listeners update the items. In NORMAL mode the background is a punch
 * area with a video player; other modes get a black fill and no player.
 */
package app.together.complication;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Size;

import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.FillColorWidget;
import com.samsung.android.watch.watchface.widget.PunchAreaWidget;

import app.resources3.BaseWatchface;
import app.resources3.UpdateListener;
import app.resources3.analytics.Analytics;
import app.resources3.content.ContentItem;
import app.resources3.layout.LayoutBase;
import app.resources3.target.ItemTarget;
import app.together.video.PlayerManager;
import app.resources3.data.HealthManager;
import app.resources3.settings.WatchSettings;
import app.resources3.item.OverlayItem;
import app.resources3.item.WatchItem;
import app.resources3.ui.PunchArea;
import app.resources3.ui.WatchfaceCallbacks;
import app.resources3.util.ColorParser;
import app.resources3.util.Logger;

import values.ContentValue;

import java.util.ArrayList;
import java.util.List;

public class TogetherWatchface extends BaseWatchface implements WatchfaceCallbacks, WatchSettings.Listener, LayoutBase.PunchAreaSource {

    /**
     * SIZE is built from WIDTH and HEIGHT when the class loads, and TogetherHandsItem reads WIDTH
     * and HEIGHT for its own geometry.
     */
    public static int WIDTH = 360;
    public static int HEIGHT = 360;
    public static Size SIZE = new Size(WIDTH, HEIGHT);

    public WatchSettings settings;
    public PlayerManager punchLayer;
    public TogetherColorStorage colorProvider;
    public TogetherComplicationOptions complicationProvider;
    public TogetherComplicationItem complicationItem = null;
    public TogetherHandsItem handsItem;

    public TogetherOffloadLayout offloadLayout;

    /**
     * Sends the complication value as entry 0 when one exists, and an empty list otherwise.
     */
    public ContentItem.Listener contentListener = new ContentItem.Listener() {
        @Override
        public void onContentUpdated() {
            Logger.debug("TogetherWatchface", "content updated");
            ArrayList<ContentValue> contents = new ArrayList<>();

            if (complicationItem != null && complicationItem.getValue() != null) {
                contents.add(new ContentValue(0, complicationItem.getValue()));
            }
            notifyContentUpdated(TogetherWatchface.this, contents);
        }
    };

    public TogetherWatchface(Context context, ItemTarget itemTarget, UpdateListener updateListener) {
        super(context, SIZE, itemTarget, updateListener);
        colorProvider = new TogetherColorStorage(context);
        complicationProvider = new TogetherComplicationOptions(context);
    }

    public static void notifyContentUpdated(TogetherWatchface watchface, ArrayList<ContentValue> contents) {
        watchface.updateContent(contents);
    }

    @Override // BaseWatchface
    public void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        if (!active) {
            // Deactivation pauses the offload layout; nothing here resumes it on reactivation.
            offloadLayout.pause();
        }
    }

    @Override
    public void createLayers() {
        Analytics.logScreen("HWF001", mode);
        try {
            // With a saved result, settings are read from it and stay non-writable with no
            // listener. Otherwise they are writable and this face listens for changes.
            if (savedResult != null) {
                settings = new WatchSettings(context,  "com.samsung.android.watch.watchface.together.TogetherWatchFaceService_settings.xml", savedResult);
            } else {
                settings = new WatchSettings(context, "com.samsung.android.watch.watchface.together.TogetherWatchFaceService_settings.xml", "com.samsung.android.watch.watchface.together.TogetherWatchFaceService_result.xml");
                settings.setWritable(true);
                settings.addListener(this);
            }
            settings.load();

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // Each setting is read by key: getIndexOf finds its position and valueAt returns the
        // stored value.
        colorProvider.getBgColorIndex().set(settings.valueAt(settings.getIndexOf("complication_color")));
        Logger.debug("TogetherWatchface", "colorId:" + colorProvider.getBgColor().value);

        colorProvider.getColorIndex().set(settings.valueAt(settings.getIndexOf("second_hand_color")));
        Logger.debug("TogetherWatchface", "hands color:" + Color.valueOf(colorProvider.getColor().value).toString());

        complicationProvider.getComplicationIndex().set(settings.valueAt(settings.getIndexOf("complication")));
        Logger.debug("TogetherWatchface", "complication selected :" + complicationProvider.getSelected().value);

        // NORMAL uses a punch area with a video player. Other modes get an opaque black fill and no
        // player, so punchLayer stays null there.
        if (mode == ItemTarget.NORMAL) {

            FaceWidget punchAreaWidget = new PunchAreaWidget();
            punchAreaWidget.setPosition(0, 0);
            punchAreaWidget.setSize(WIDTH, HEIGHT);
            getRoot().add(punchAreaWidget);

            punchLayer = new PlayerManager(context, new PunchArea.Callback() {
                @Override
                public void onPunchAreaChanged() {
                }
            }, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);

            punchLayer.start();
            // The video item receives the player; the item built for other modes receives null
            // instead.
            WatchItem togetherBackgroundVideoItem = new TogetherBackgroundVideoItem(context, mode, punchLayer, colorProvider);
            togetherBackgroundVideoItem.start();
            addItem(togetherBackgroundVideoItem);

        } else {
            FaceWidget fillColorWidget = new FillColorWidget();
            fillColorWidget.setGeometry(0, 0, WIDTH, HEIGHT);
            fillColorWidget.setColor(Color.BLACK);
            getRoot().add(fillColorWidget);
            WatchItem backgroundItem = new TogetherBackgroundVideoItem(context, mode, null, colorProvider);
            backgroundItem.start();
            addItem(backgroundItem);
        }


        // Items are added in this order: background, complication, overlay, hands.
        complicationItem = new TogetherComplicationItem(context, mode, colorProvider, complicationProvider);
        complicationItem.start();
        addItem(complicationItem);
        WatchItem overlayItem = new OverlayItem(context, mode, WIDTH, HEIGHT, ColorParser.parse("#00000055%"));
        overlayItem.start();
        addItem(overlayItem);
        // The hands item shares colorProvider, so second-hand colour selections reach it through
        // its index listener.
        handsItem = new TogetherHandsItem(context, mode, colorProvider);
        handsItem.start();
        addItem(handsItem);

        // This face is passed as the punch-area source; getPunchArea returns null outside NORMAL
        // mode.
        offloadLayout = new TogetherOffloadLayout(context, mode, this);
        offloadLayout.start();

        ContentItem.attach(context, contentListener, mode);
    }

    @Override
    public void releaseLayers() {

        super.releaseLayers();

        ContentItem.detach(mode);

        // Runs in both settings cases, including the saved-result case where no listener was
        // added.
        settings.removeListener(this);
        settings.setWritable(false);

        HealthManager.getInstance().release();
        offloadLayout.stop();
    }

    @Override
    public void drawLayers() {

        super.drawLayers();
        if (isDrawable()) {
            Bitmap bitmap = offloadLayout.getBitmap();
            // If there is no offload bitmap, nothing is captured or sent.
            if (bitmap != null) {
                // hide the hands while the offload background is drawn; they are added as separate layers
                handsItem.getWidget().setVisible(false);
                draw(new Canvas(bitmap));
                // Sends the layout only if the offload layout is enabled.
                offloadLayout.onBitmapReady(bitmap);
                handsItem.getWidget().setVisible(true);
            }
        }
    }

    @Override
    public void releaseSettings() {
        settings.save();
    }

    @Override
    public PunchArea getPunchArea() {
        return punchLayer;
    }

    @Override
    public void onTouchRefresh() {
        refreshSettings();
    }

    @Override
    public void applySelections(List<String> keys) {
        for (String key : keys) {
            // Each key is re-applied with its current stored value, which also re-syncs the
            // storages.
            applySelection(key, settings.getValue(key));
        }
    }

    @Override
    public void applySelection(String selectedkey, String candidate) {
        boolean isApplied;
        try {
            // A thrown error counts as not applied, and the storage updates below still run
            // whatever the result.
            isApplied = settings.applyValue(selectedkey, candidate);
        } catch (Exception e) {
            isApplied = false;
        }
        Logger.debug("TogetherWatchface" , "selection:" + selectedkey + " candidate:" + candidate + " result : " + isApplied);
        // The keys are distinct, so at most one of these three branches runs for a given key.
        if (selectedkey.equals("complication_color")) {
            Logger.info("TogetherWatchface", "bg color changed");
            colorProvider.getBgColorIndex().set(settings.valueAt(settings.getIndexOf(selectedkey)));
        }
        if (selectedkey.equals("second_hand_color")) {
            colorProvider.getColorIndex().set(settings.valueAt(settings.getIndexOf(selectedkey)));
        }
        if (selectedkey.equals("complication")) {
            // Only complication changes are logged to analytics.
            Analytics.logSelection("HWF8001", candidate, mode);
            Logger.info("TogetherWatchface", "complication changed");
            complicationProvider.getComplicationIndex().set(settings.valueAt(settings.getIndexOf(selectedkey)));
        }
    }

    @Override
    public int valueAt(int index) {
        return settings.valueAt(index);
    }

    @Override
    public int getIndexOf(String key) {
        return settings.getIndexOf(key);
    }

    @Override
    public WatchSettings getSettings() {
        return settings;
    }
}
