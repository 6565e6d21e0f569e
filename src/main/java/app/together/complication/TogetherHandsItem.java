/*
 * Builds analog hour, minute and second hands, each with a drop shadow, plus a centre cap and a
 * separate ambient hour and minute pair, all as image widgets on one full-face widget. onCreate
 * loads each bitmap through the path map and scales the hand images to a single hand size. It then
 * registers four keyed listeners on the time source and one on the colour index, and onDestroy
 * removes exactly that set. Incoming values are turned into degrees (×30 for hours, ×6 for minutes
 * and seconds) and applied to a hand together with its shadow. A Sweep and a SweepAnimator decide
 * when discrete second updates may move the second hand.
 */
package app.together.complication;

import android.animation.Animator;
import android.content.Context;
import android.util.Size;

import common.data.observable.ValueObserver;

import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.ImageWidget;

import app.resources3.sweep.Sweep;
import app.resources3.sweep.SweepAnimator;
import app.resources3.target.ItemTarget;
import app.resources3.data.HealthData;
import app.resources3.data.HealthKey;
import app.resources3.data.HealthListener;
import app.resources3.data.HealthManager;
import app.resources3.data.HealthService;
import app.resources3.data.HealthType;
import app.resources3.data.HealthValues;
import app.resources3.data.PreviewTimeSource;
import app.resources3.data.TimeSource;
import app.resources3.item.WatchItem;
import app.resources3.sound.TickSound;
import app.resources3.util.ImageLoader;
import app.resources3.util.ImageScaler;
import app.resources3.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Draws the hour, minute and second hands with their shadows, a centre pivot, and separate hour
 * and minute hands that are shown only in ambient mode. Hand angles come from the live time source
 * in NORMAL interactive use and from the preview time source otherwise. The second hand's tint
 * follows the colour storage's index.
 */
public class TogetherHandsItem extends WatchItem implements HealthListener, Sweep.Listener, SweepAnimator.Listener, ValueObserver<Integer> {

    /**
     * ARGB tint applied to the second hand only, at creation and by applyHandColor.
     */
    public int handColor;
    public int handX;
    /**
     * Hands sit at y 0 and shadows at y 4, so every shadow is drawn 4 px lower than its hand.
     */
    public int baseOffsetY;
    public int handWidth;
    public int handHeight;
    public int shadowOffsetY;

    /**
     * Maps each *PathKey field to an asset path; it is filled by loadHandPaths and read only in
     * onCreate.
     */
    public HashMap<String, String> pathMap;

    public ImageWidget hrHand;
    public ImageWidget minHand;
    public ImageWidget secHand;
    public ImageWidget hrShadow;
    public ImageWidget minShadow;
    public ImageWidget secShadow;
    /**
     * Centre cap drawn over the hands; it is a handWidth square and is never rotated.
     */
    public ImageWidget pivotHand;
    public ImageWidget ambientHrHand;
    public ImageWidget ambientMinHand;

    public TimeSource timeSource;
    /**
     * Set in onCreate and cleared in onDestroy, so every preview-angle read must happen between
     * those two calls.
     */
    public PreviewTimeSource previewTimeSource = null;
    /**
     * While this sweep is running, onDataChanged ignores time notifications and
     * applySecondOrientation does not start minuteSweep.
     */
    public Sweep hrSweep = new Sweep();
    /**
     * Reset on every second-hand placement and restarted only when the item is active and the hour
     * sweep is idle.
     */
    public SweepAnimator minuteSweep = new SweepAnimator();

    public ImageLoader bitmapLoader;
    public ImageScaler imageScaler;

    public String hrShadowPathKey = "hrShadowPath";
    public String hrPathKey = "hrPath";
    public String minShadowPathKey = "minShadowPath";
    public String minPathKey = "minPath";
    public String secShadowPathKey = "secShadowPath";
    public String secPathKey = "secPath";
    public String pivotPathKey = "pivotPath";
    public String ambientHrPathKey = "ambientHrPath";
    public String ambientMinPathKey = "ambientMinPath";

    /**
     * Created only in NORMAL mode, so it stays null in other modes; the stop and release paths
     * check for that.
     */
    public TickSound tickSound;
    public TogetherColorStorage colorStorage;

    public TogetherHandsItem(Context context, ItemTarget mode, TogetherColorStorage colorStorage) {
        super(context, "TogetherHandsItem", mode);
        // handColor is read once here. onChanged re-reads it whenever the colour storage's index
        // changes.
        this.colorStorage = colorStorage;
        handColor = colorStorage.getColor().value;
    }

    @Override // WatchItem
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The second hand is re-placed from whichever source fits the new state, and the tick
        // stops only if the item has become inactive.
        refreshOrientation();
        stopTickSound();
    }

    @Override
    public void onChanged(Integer num) {
        // The Integer argument is ignored; the resolved colour is read from the storage so it
        // matches the new index.
        handColor = colorStorage.getColor().value;
        applyHandColor();
    }

    public final void updateTickPosition(int tickPosition, int tickIndex) {
        // tickSound exists only in NORMAL mode, so the mode check also keeps this call off a null
        // tickSound.
        if (isActive() && mode == ItemTarget.NORMAL) {
            tickSound.setPosition(tickPosition, tickIndex);
        }
    }

    /**
     * pathMap must already exist; onCreate creates it just before this call.
     */
    public final void loadHandPaths() {
        pathMap.put(hrShadowPathKey, "Together/Hands/steps_challenge_hands_hr_shadow.png");
        pathMap.put(hrPathKey, "Together/Hands/steps_challenge_hands_hr.png");
        pathMap.put(minShadowPathKey, "Together/Hands/steps_challenge_hands_min_shadow.png");
        pathMap.put(minPathKey, "Together/Hands/steps_challenge_hands_min.png");
        pathMap.put(secShadowPathKey, "Together/Hands/steps_challenge_hands_sec_shadow.png");

        pathMap.put(secPathKey, "Together/Hands/steps_challenge_hands_sec.png");
        pathMap.put(pivotPathKey, "Together/Hands/steps_challenge_hands_sec_pivot.png");

        // The ambient pair comes from a separate asset folder, and TogetherOffloadLayout loads the
        // same two files.
        pathMap.put(ambientHrPathKey, "Together_Aod/Hands/steps_challenge_hands_hr_aod_1.png");
        pathMap.put(ambientMinPathKey, "Together_Aod/Hands/steps_challenge_hands_min_aod_1.png");

    }

    public final void setDefaultDimensions() {

        // 159 + 42/2 = 180, half of the 360 px face, so the hands are centred horizontally. Their
        // height of 360 puts the pivot at 180, the face centre.
        handX = 159;
        baseOffsetY = 0;
        handWidth = 42;
        handHeight = 360;
        shadowOffsetY = 4;
    }

    public final void startTickSound() {
        // Only NORMAL mode gets a tick sound; other modes log a warning and leave tickSound null.
        if (mode == ItemTarget.NORMAL) {
            tickSound = new TickSound(context, TickSound.Rate.BPH_24000);
            tickSound.start();
            return;
        }
        Logger.warn("TogetherHandsItem", "ticking sound is not in use on other modes");
    }

    public final void startSweep() {
        // The ambient flag is read at the moment of the call, so the sweep starts in the current
        // state.
        hrSweep.start(timeSource, previewTimeSource, isAmbient());
    }

    public final void stopSweep() {
        hrSweep.stop();
    }

    public final void stopTickSound() {
        // An active item keeps ticking, so calls made during visibility or ambient changes stop
        // the sound only once activity has dropped.
        if (tickSound != null && !isActive()) {
            tickSound.stop();
        }
    }

    public final void setHourOrientation(float angle) {
        // For example, 3 becomes 90°. The ambient hour hand turns with the others, so it already
        // shows the right time when ambient mode swaps it in.
        float orientation = angle * 30.0F;
        hrHand.setOrientation(orientation);
        hrShadow.setOrientation(orientation);
        ambientHrHand.setOrientation(orientation);
    }

    public final void setMinuteOrientation(float angle) {
        // For example, 15 becomes 90°, and the shadow and the ambient minute hand follow the same
        // value.
        float orientation = angle * 6.0F;
        minHand.setOrientation(orientation);
        minShadow.setOrientation(orientation);
        ambientMinHand.setOrientation(orientation);
    }

    public final void applyHandColor() {
        // Only the second hand is tinted; all other hands keep their bitmap colours.
        secHand.setColor(handColor);
    }

    /**
     * This needs previewTimeSource, which is set in onCreate and is null after
     * onDestroy.
     */
    public final void refreshOrientation() {
        // Uses the same rule as onCreate and onModeChanged: preview time when not NORMAL or when
        // ambient, and live time otherwise.
        if (mode != ItemTarget.NORMAL || isAmbient()) {
            applySecondOrientation(previewTimeSource.getSecondAngle());
        } else {
            applySecondOrientation(timeSource.getSecondAngle());
        }
    }

    public final void applySecondOrientation(float angle) {

        // The reset comes first so that a running animation cannot overwrite the position set just
        // below.
        minuteSweep.reset();

        // For example, 30 becomes 180°.
        float orientation = 6.0F * angle;
        secHand.setOrientation(orientation);
        secShadow.setOrientation(orientation);

        // If the hour sweep is driving the hands, or the item is inactive, the hand stays where it
        // was just placed and no animation starts.
        if (hrSweep.isRunning() || !isActive()) {
            return;
        }

        // For example, an angle of 12.5 starts the animator with 12500.
        minuteSweep.start((long) (angle * 1000.0F));
    }

    public final void applyOrientationIfIdle(float angle) {
        // Discrete updates are dropped while the animator runs, so they do not fight its motion.
        if (!minuteSweep.isRunning()) {
            applySecondOrientation(angle);
        }
    }

    @Override
    public void setSecondOrientation(float angle) {
        // Unlike applySecondOrientation, the value is applied as given, with no ×6 scaling and no
        // animator reset.
        secHand.setOrientation(angle);
        secShadow.setOrientation(angle);
    }

    @Override
    public void onDataChanged(HealthData data, HealthValues values) {
        // Only live interactive updates are handled here; preview and ambient positions are set by
        // the mode and creation paths.
        if (mode == ItemTarget.NORMAL && !isAmbient()) {
            if (hrSweep.isRunning()) {
                return;
            }

            // Because this is an else-if chain, a notification carrying several keys updates only
            // the first match, in this order: second-millisecond, second, minute, hour.
            if (data.contains(HealthKey.SECOND_MILLISECOND)) {
                applyOrientationIfIdle(values.getAngle());
            } else if (data.contains(HealthKey.SECOND)) {
                updateTickPosition(timeSource.getTickPosition(), values.getIndex());
            } else if (data.contains(HealthKey.MINUTE_SECOND)) {
                setMinuteOrientation(values.getAngle());
            } else if (data.contains(HealthKey.HOUR_0_11_MINUTE)) {
                setHourOrientation(values.getAngle());
            }
        }
    }

    @Override
    public void onTimeRefresh() {
        // Does nothing in ambient mode, so the ambient pair keeps the angles last set from the
        // preview source.
        if (!isAmbient()) {
            setHourOrientation(timeSource.getHourAngle());
            setMinuteOrientation(timeSource.getMinuteAngle());
            applyOrientationIfIdle(timeSource.getSecondAngle());
        }
    }

    @Override
    public void setHourAngle(float angle) {
        setHourOrientation(angle);
    }

    @Override
    public void setMinuteAngle(float angle) {
        setMinuteOrientation(angle);
    }

    @Override
    public void setSecondAngle(float angle) {
        applyOrientationIfIdle(angle);
    }

    @Override
    public void onAmbientModeChanged(boolean ambientMode, boolean animate, ArrayList<Animator> animators) {
        // Ambient mode hides all seven interactive widgets, including the centre cap, and shows
        // the two ambient hands; leaving it reverses this.
        if (ambientMode) {
            hrShadow.setVisible(false);
            hrHand.setVisible(false);
            minShadow.setVisible(false);
            minHand.setVisible(false);
            secShadow.setVisible(false);
            secHand.setVisible(false);
            pivotHand.setVisible(false);
            ambientHrHand.setVisible(true);
            ambientMinHand.setVisible(true);
        } else {
            hrShadow.setVisible(true);
            hrHand.setVisible(true);
            minShadow.setVisible(true);
            minHand.setVisible(true);
            secShadow.setVisible(true);
            secHand.setVisible(true);
            pivotHand.setVisible(true);
            ambientHrHand.setVisible(false);
            ambientMinHand.setVisible(false);
        }
        // After the swap, the second hand is re-placed from the source that matches the new state.
        refreshOrientation();
        stopTickSound();
    }

    @Override
    public void onCreate() {
        // The listeners are set first, so any callback from the sweeps reaches this item.
        hrSweep.setListener(this);
        minuteSweep.setListener(this);

        FaceWidget widget = getWidget();
        widget.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);

        // The dimensions must be set before the scaler, because the scaler's target size is read
        // from handWidth and handHeight.
        setDefaultDimensions();
        bitmapLoader = new ImageLoader(context);
        imageScaler = new ImageScaler(context, new Size(handWidth, handHeight));

        // The map must exist before loadHandPaths writes into it.
        pathMap = new HashMap<>();
        loadHandPaths();

        hrShadow = new ImageWidget();
        hrShadow.setGeometry(handX, shadowOffsetY, handWidth, handHeight);
        hrShadow.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(hrShadowPathKey))));
        // The pivot at (21, 180) inside a widget placed at (159, 4) puts this shadow's rotation
        // point 4 px below the face centre.
        hrShadow.setPivot(handWidth / 2, handHeight / 2);
        widget.add(hrShadow);

        hrHand = new ImageWidget();
        hrHand.setGeometry(handX, baseOffsetY, handWidth, handHeight);
        hrHand.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(hrPathKey))));
        hrHand.setPivot(handWidth / 2, handHeight / 2);
        widget.add(hrHand);

        minShadow = new ImageWidget();
        minShadow.setGeometry(handX, shadowOffsetY, handWidth, handHeight);
        minShadow.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(minShadowPathKey))));
        minShadow.setPivot(handWidth / 2, handHeight / 2);
        widget.add(minShadow);

        minHand = new ImageWidget();
        minHand.setGeometry(handX, baseOffsetY, handWidth, handHeight);
        minHand.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(minPathKey))));
        minHand.setPivot(handWidth / 2, handHeight / 2);
        widget.add(minHand);

        secShadow = new ImageWidget();
        secShadow.setGeometry(handX, shadowOffsetY, handWidth, handHeight);
        secShadow.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(secShadowPathKey))));
        secShadow.setPivot(handWidth / 2, handHeight / 2);
        widget.add(secShadow);

        secHand = new ImageWidget();
        secHand.setGeometry(handX, baseOffsetY, handWidth, handHeight);
        secHand.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(secPathKey))));
        // First tint, taken from the colour read in the constructor.
        secHand.setColor(handColor);
        secHand.setPivot(handWidth / 2, handHeight / 2);
        widget.add(secHand);

        pivotHand = new ImageWidget();
        // A 42 × 42 square at (159, 159) is centred on (180, 180). Its image is loaded without the
        // hand scaler.
        pivotHand.setGeometry(handX, handX, handWidth, handWidth);
        pivotHand.setImage(bitmapLoader.load(pathMap.get(pivotPathKey)));
        pivotHand.setVisible(true);
        widget.add(pivotHand);

        ambientHrHand = new ImageWidget();
        ambientHrHand.setGeometry(handX, baseOffsetY, handWidth, handHeight);
        ambientHrHand.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(ambientHrPathKey))));
        ambientHrHand.setPivot(handWidth / 2, handHeight / 2);
        // The ambient hands start hidden until onAmbientModeChanged(true).
        ambientHrHand.setVisible(false);
        widget.add(ambientHrHand);

        ambientMinHand = new ImageWidget();
        ambientMinHand.setGeometry(handX, baseOffsetY, handWidth, handHeight);
        ambientMinHand.setImage(imageScaler.scale(bitmapLoader.load(pathMap.get(ambientMinPathKey))));
        ambientMinHand.setPivot(handWidth / 2, handHeight / 2);
        ambientMinHand.setVisible(false);
        widget.add(ambientMinHand);

        // The tick sound is created before the time-source listeners, so SECOND notifications in
        // NORMAL mode find tickSound set.
        startTickSound();

        // The bind and the four listeners must match the unbind and removals in onDestroy.
        timeSource = (TimeSource) HealthManager.getInstance().getModel(HealthType.TIME);
        HealthService.register(timeSource, mode);
        timeSource.addListener(HealthKey.SECOND_MILLISECOND, this);
        timeSource.addListener(HealthKey.SECOND, this);
        timeSource.addListener(HealthKey.MINUTE_SECOND, this);
        timeSource.addListener(HealthKey.HOUR_0_11_MINUTE, this);

        previewTimeSource = (PreviewTimeSource) HealthManager.getInstance().getModel(HealthType.PREVIEW_TIME);
        // Started here and released in onDestroy.
        previewTimeSource.start();

        // The initial angles follow the same source choice as refreshOrientation.
        if (mode != ItemTarget.NORMAL || isAmbient()) {
            setHourOrientation(previewTimeSource.getHourAngle());
            setMinuteOrientation(previewTimeSource.getMinuteAngle());
            applyOrientationIfIdle(previewTimeSource.getSecondAngle());
        } else {
            setHourOrientation(timeSource.getHourAngle());
            setMinuteOrientation(timeSource.getMinuteAngle());
            applyOrientationIfIdle(timeSource.getSecondAngle());
        }

        // Registered last; from now on, index changes re-tint the second hand through onChanged.
        colorStorage.getColorIndex().addListener(this);
    }

    @Override // WatchItem
    public void onDestroy() {
        super.onDestroy();
        // Clearing the sweep listeners stops callbacks arriving during and after teardown.
        hrSweep.setListener(null);
        minuteSweep.setListener(null);

        HealthService.unregister(timeSource, mode);
        timeSource.removeListener(HealthKey.SECOND_MILLISECOND, this);
        timeSource.removeListener(HealthKey.SECOND, this);
        timeSource.removeListener(HealthKey.MINUTE_SECOND, this);
        timeSource.removeListener(HealthKey.HOUR_0_11_MINUTE, this);
        // No method that reads timeSource may run after this point.
        timeSource = null;

        previewTimeSource.release();
        previewTimeSource = null;

        // Null in non-NORMAL modes, because only startTickSound creates it.
        if (tickSound != null) {
            tickSound.release();
            tickSound = null;
        }

        colorStorage.getColorIndex().removeListener(this);
        // Cleared after the listener is removed, so onChanged cannot reach a null storage.
        colorStorage = null;
    }

    @Override
    public void onModeChanged(boolean ambientMode) {
        // NORMAL interactive starts the hour sweep. Non-NORMAL or ambient stops it and uses
        // preview angles. The remaining NORMAL case stops it and uses live angles.
        if (mode == ItemTarget.NORMAL && isInteractive()) {
            startSweep();
        } else if (mode != ItemTarget.NORMAL || isAmbient()) {
            stopSweep();
            setHourOrientation(previewTimeSource.getHourAngle());
            setMinuteOrientation(previewTimeSource.getMinuteAngle());
            applyOrientationIfIdle(previewTimeSource.getSecondAngle());
        } else {
            stopSweep();
            setHourOrientation(timeSource.getHourAngle());
            setMinuteOrientation(timeSource.getMinuteAngle());
            applyOrientationIfIdle(timeSource.getSecondAngle());
        }
        // Runs after every branch and places the second hand again, resetting the animator.
        refreshOrientation();
    }
}
