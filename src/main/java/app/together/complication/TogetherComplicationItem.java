/*
 * Draws a step-progress ring on the dial and, in together mode, a split ring whose second half
 * shows a rival's steps, with a count text and marker icons following the ends of the arcs. Values
 * flow from the health model, or from the preview model in preview or non-NORMAL mode, through
 * refreshData into the step and goal fields. updateStepsText then sets the text, and
 * updateProgress places the arcs, the text path and the icons from those fields. The noData flag
 * chooses between the data layout (updateVisibility) and a plain background layout (setNoData),
 * and visibility, ambient, preview and tap events switch it. Widgets are built in onCreate, and
 * the listeners that trigger redraws are added only at its end and removed in onDestroy.
 */
package app.together.complication;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import common.data.observable.ValueObserver;

import com.samsung.android.watch.watchface.data.ModelHealth;
import com.samsung.android.watch.watchface.dialog.GalaxyStoreAppInstallPopup;
import com.samsung.android.watch.watchface.together.R;
import com.samsung.android.watch.watchface.widget.CurvedGraphWidget;
import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.ImageWidget;
import com.samsung.android.watch.watchface.widget.TextWidget;

import app.together.item.BaseComplicationItem;
import app.resources3.WatchfaceService;
import app.resources3.target.ItemTarget;
import app.resources3.data.HealthData;
import app.resources3.data.HealthKey;
import app.resources3.data.HealthListener;
import app.resources3.data.HealthManager;
import app.resources3.data.HealthService;
import app.resources3.data.HealthType;
import app.resources3.data.HealthValues;
import app.resources3.data.PreviewHealthModel;
import app.together.util.ArcPath;
import app.resources3.util.ImageLoader;
import app.resources3.util.Logger;
import app.together.util.MathUtils;
import text.span.TextLayout;

/**
 * Observes the two option models as a ValueObserver of Integer and the health model as a
 * HealthListener; both paths end in refreshData and updateVisibility, and onChanged first rebuilds
 * the graph options and the shadow colour.
 */
public class TogetherComplicationItem extends BaseComplicationItem
        implements ValueObserver<Integer>, HealthListener {

    private static final String TAG = "TogetherComplicationItem";

    /**
     * Used for colour lookups and the install popup; appContext from the base class is used for
     * images, fonts and starting the deep link.
     */
    public Context context;
    public ImageLoader imageLoader;

    /**
     * True in together mode, derived from complicationValue being non-zero; the layout and
     * configure methods branch on it.
     */
    public boolean isTogether;
    public TogetherColorStorage colorModel;
    /**
     * Background colour index: 0 selects the pink and green pair, any other value the yellow and
     * blue pair.
     */
    public int bgColorIndex;
    public TogetherComplicationOptions complicationModel;
    public int complicationValue;

    public ModelHealth healthModel;
    public PreviewHealthModel previewHealthModel;
    /**
     * True while the plain background layout replaces graphs, text and icons; after construction
     * it changes only through setNoData.
     */
    public boolean noData;

    /**
     * Top is the user's count and goal (the together values in together mode), bottom is the
     * rival's; preview values arrive truncated to whole numbers.
     */
    public float stepsTop;
    public float stepsBottom;
    public float goalTop;
    public float goalBottom;
    /**
     * Together status, read only from real data; launchHealthApp compares it with "final".
     */
    public String statusText;
    public Path textPath;

    /**
     * Clamped step counts, not fractions, stored at the end of updateProgress; updateVisibility
     * compares them to decide which marker faces show.
     */
    public float topProgress;
    public float bottomProgress;

    public Bitmap stepsBitmap;
    public Bitmap winnerBitmap;
    public Bitmap winnerWhiteBitmap;
    public Bitmap meBitmap;

    /**
     * Faces are pivoted containers that rotate their icon around the dial centre: topFace marks
     * the end of the steps-mode arc, bottomFace the user's end in together mode, bottomTopFace the
     * rival's end.
     */
    public FaceWidget topFace;
    public FaceWidget bottomFace;
    public FaceWidget bottomTopFace;
    public ImageWidget topIcon;
    public ImageWidget bottomIcon;
    public ImageWidget bottomTopIcon;
    public ImageWidget shadowIcon;

    public ImageWidget circleBg;
    public ImageWidget circleBgTop;
    public ImageWidget circleBgBottom;
    public CurvedGraphWidget topGraph;
    public CurvedGraphWidget bottomGraph;
    public CurvedGraphWidget topGraphCap;
    public CurvedGraphWidget bottomGraphCap;
    public TextWidget stepsText;
    /**
     * Degrees set by setAngles; the *Steps pair is the gapped top half used in together mode, the
     * plain top pair the gapped full ring used in steps mode.
     */
    public float angleDiff;
    public float topStartAngle;
    public float bottomStartAngle;
    public float topSweepAngle;
    public float bottomSweepAngle;
    public float topStartAngleSteps;
    public float topSweepAngleSteps;

    /**
     * Shared by every graph option and arc path, and each face's pivot is chosen to land on this
     * point.
     */
    public static final Point center = new Point(
            180,
            180);

    public TogetherComplicationItem(Context context,
                                    ItemTarget target,
                                    TogetherColorStorage colorModel,
                                    TogetherComplicationOptions complicationModel) {
        super(context, "TogetherComplicationItem", target);

        this.isTogether = true;
        this.noData = false;

        this.context = context;
        this.colorModel = colorModel;
        // Colour and complication choices are read once here and again in onChanged.
        this.bgColorIndex = colorModel.getBgColor().value;
        this.complicationModel = complicationModel;
        this.complicationValue = complicationModel.getSelected().value;
        // Complication type 0 is the single-user steps mode; any other value is together mode. The
        // callback onChanged(Integer) repeats this rule.
        if (complicationValue == 0) {
            this.isTogether = false;
        }

        // Both models come from the shared HealthManager; the preview model is started here and
        // stopped in onDestroy.
        healthModel = (ModelHealth) HealthManager.getInstance().getModel(HealthType.HEALTH);
        previewHealthModel = (PreviewHealthModel) HealthManager.getInstance().getModel(HealthType.PREVIEW_HEALTH);
        previewHealthModel.start();
    }

    @Override
    public void onDataChanged(HealthData healthData, HealthValues healthValues) {
        // Only the six keys registered in onCreate trigger a redraw; an update carrying none of
        // them is ignored.
        if (healthData.contains(HealthKey.HEALTH_STEPS_VALUE) ||
                healthData.contains(HealthKey.HEALTH_STEPS_GOAL) ||
                healthData.contains(HealthKey.HEALTH_TOGETHER_STEPS) ||
                healthData.contains(HealthKey.HEALTH_TOGETHER_GOAL) ||
                healthData.contains(HealthKey.HEALTH_TOGETHER_RIVAL_STEPS) ||
                healthData.contains(HealthKey.HEALTH_TOGETHER_STATUS)) {
            refreshData();
            updateVisibility();
        }
    }

    /**
     * Restores the data layout and does nothing while noData is set, so the plain layout stays
     * intact. Faces follow the stored counts: in together mode with topProgress 0 bottomFace stays
     * hidden, and bottomTopFace shows when the rival's clamped count is at least the user's.
     */
    public final void updateVisibility() {
        if (!noData) {
            circleBg.setVisible(false);
            circleBgTop.setVisible(false);
            circleBgBottom.setVisible(false);
            topGraph.setVisible(true);
            topGraphCap.setVisible(true);
            stepsText.setVisible(true);
            bottomGraph.setVisible(isTogether);
            bottomGraphCap.setVisible(isTogether);
            topFace.setVisible(!isTogether && topProgress > 0);
            bottomFace.setVisible(isTogether && topProgress > 0);
            bottomTopFace.setVisible(isTogether && bottomProgress >= topProgress);
        }
    }

    /**
     * In together mode the text is empty, so stepsText draws nothing there; in steps mode the
     * count is truncated, e.g. 1234.9 becomes "1234".
     */
    public final String stepsCountText() {
        String countText = "";
        if (!isTogether) {
            countText = Integer.toString((int) this.stepsTop);
        }
        return countText;
    }

    public final boolean isEnoughSpace() {
        float text_width = this.stepsText.getTextLimitedBounds().width();
        // 955.044166691297 is the circumference (304 * PI) used to turn a text width into degrees
        float text_angle = (float) (360 * text_width / 955.044166691297);
        float graph_angle = (angleDiff + stepsTop / goalTop * (topSweepAngle));
        Logger.info(TAG, "isEnoughSpace? graphAngle = " + graph_angle + " textAngle = " + text_angle + " boundsWidth = " + text_width);
        return graph_angle > text_angle;
    }

    /**
     * Opens the health app at a deep link chosen by mode and data state, updating noData on the
     * way; if no activity handles the link, a popup offers to install the package named below.
     */
    public final void launchHealthApp() {
        // The same tap type the listener in onCreate accepts. A filtered tap neither changes state
        // nor launches anything.
        if (tapFilter != null
                && tapFilter.isFiltered(WatchfaceService.TAP_TYPE_TAP, 0, 0, System.currentTimeMillis())) {
            Logger.info(TAG, "tap filtered!!");
            return;
        }

        String healthPackageName = "com.samsung.android.wear.shealth";

        String uriInfo;
        if (isTogether) {
            // The no-data layout is left here only when real step data exists; the link goes to
            // the challenge list either way.
            if (noData) {
                if (this.stepsTop != ModelHealth.NO_DATA) {
                    setNoData(false);
                }
                uriInfo = "samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=social.together&destination=challengeList";
            } else {
                // Once the status reads "final", a tap switches to the plain layout before the
                // detail page opens.
                if ("final".equals(this.statusText)) {
                    Logger.info(TAG, "after show result page, together data will be disabled");
                    setNoData(true);
                }
                uriInfo = "samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=social.together&destination=detail";
            }

        } else {
            uriInfo = "samsunghealth://shealth.samsung.com/wear/deepLink?sc_id=tracker.pedometer&destination=main";
        }

        // Starting an activity outside an activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        Intent intent = new Intent()
                .setAction(Intent.ACTION_VIEW)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.parse(uriInfo));
        try {
            this.appContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            GalaxyStoreAppInstallPopup.launch(
                    this.context,
                    R.string.app_name_samsung_health,
                    healthPackageName);
        }
    }

    /**
     * Called by both option models; the Integer is only logged, since both current values are
     * re-read from the models. Graph options and the shadow colour are rebuilt before refreshData,
     * so the new colours and sweeps are in place when values are set.
     */
    @Override
    public void onChanged(Integer integer) {
        Logger.debug(TAG, "integer = " + integer);
        bgColorIndex = colorModel.getBgColor().value;

        this.complicationValue = this.complicationModel.getSelected().value;
        Logger.info(TAG, "onChanged :: bg color: " + bgColorIndex + " complication: " + this.complicationValue);

        if (this.complicationValue == 0) {
            this.isTogether = false;
        } else {
            this.isTogether = true;
        }

        refreshGraphs();
        this.updateShadowColor();
        refreshData();
        updateVisibility();
    }

    /**
     * Together mode only: a user ahead or tied gets the winner icon on their own marker and the
     * rival marker is hidden; otherwise the user shows the me icon and the rival marker, which
     * carries the white winner icon set in onCreate, is shown.
     */
    public final void updateBottomIcon() {
        if (isTogether) {
            if (this.stepsTop >= stepsBottom) {
                bottomTopFace.setVisible(false);
                bottomIcon.setImage(winnerBitmap);
            } else {
                bottomTopFace.setVisible(true);
                bottomIcon.setImage(meBitmap);
            }
            bottomIcon.setColor(Color.BLACK);
        }
    }

    /**
     * Derives every arc from one gap angleDiff ≈ 5.8: the full ring starts at -84.2 and sweeps
     * 354.2, the together top half starts at -174.2 and sweeps 168.4, and the bottom half starts
     * at -185.8 and sweeps -168.4. The two halves thus leave 11.6 degrees between them at each
     * join, and the full ring leaves 5.8 degrees after -90.
     */
    public final void setAngles() {
        this.angleDiff = 5.7998796f;
        Logger.debug(TAG, "angleDiff = " + angleDiff);
        this.topStartAngle = -90f + angleDiff;
        this.topSweepAngle = 360f - angleDiff;
        this.topStartAngleSteps = -180f + angleDiff;
        this.topSweepAngleSteps = 180f - 2 * angleDiff;

        this.bottomStartAngle = -180f - angleDiff;
        this.bottomSweepAngle = -180f + 2 * angleDiff;
    }

    /**
     * Reapplies colours and graph options after a mode or colour change; the null checks cover
     * calls made before onCreate has built the widgets.
     */
    public final void refreshGraphs() {
        if (circleBg != null && circleBgTop != null && circleBgBottom != null) {
            setBackgroundColors();
        }
        if (topGraph != null && bottomGraph != null) {
            configureTopGraph();
            configureTopCapGraphSteps();
            configureBottomGraph();
            configureBottomCapGraph();
        }
    }

    /**
     * True shows the background that matches the mode (one circle in steps mode, the top and
     * bottom halves in together mode) and hides graphs, text and faces. False clears the flag and
     * hands over to updateVisibility, which hides those backgrounds again.
     */
    public final void setNoData(boolean noData) {
        Logger.debug(TAG, "set NoData : " + noData);
        if (noData) {
            this.noData = true;

            circleBg.setVisible(!isTogether);
            circleBgTop.setVisible(isTogether);
            circleBgBottom.setVisible(isTogether);

            topGraph.setVisible(false);
            topGraphCap.setVisible(false);
            bottomGraphCap.setVisible(false);
            bottomGraph.setVisible(false);
            stepsText.setVisible(false);

            topFace.setVisible(false);
            bottomFace.setVisible(false);
            bottomTopFace.setVisible(false);
        } else {
            this.noData = false;
            updateVisibility();
        }
    }

    /**
     * Pink and green for index 0, yellow and blue otherwise, matching the active colours the
     * configure methods pick for the same index.
     */
    public final void setBackgroundColors() {
        if (bgColorIndex == 0) {
            circleBg.setColor(context.getColor(R.color.progress_bg_pink));
            circleBgTop.setColor(context.getColor(R.color.progress_bg_pink));
            circleBgBottom.setColor(context.getColor(R.color.progress_bg_green));
        } else {
            circleBg.setColor(context.getColor(R.color.progress_bg_yellow));
            circleBgTop.setColor(context.getColor(R.color.progress_bg_yellow));
            circleBgBottom.setColor(context.getColor(R.color.progress_bg_blue));
        }
    }

    /**
     * Sets up bottomGraphCap. It covers the full half ring from -180 sweeping -180, in the bottom
     * colour pair, with the base colour drawn as the track.
     */
    public final void configureBottomCapGraph() {
        // Unlike bottomGraph it ignores the angle fields, so its track covers the whole half with
        // no gap.
        CurvedGraphWidget.Options options = new CurvedGraphWidget.Options();
        options.center = center;
        options.radius = 163f;
        options.startAngle = -180f;
        options.sweepAngle = -180f;
        options.width = 33f;
        if (bgColorIndex == 0) {
            options.activeColor = context.getColor(R.color.progress_active_green);
            options.baseColor = context.getColor(R.color.progress_bg_green);
        } else {
            options.activeColor = context.getColor(R.color.progress_active_blue);
            options.baseColor = context.getColor(R.color.progress_bg_blue);
        }
        bottomGraphCap.setOptions(options);
    }

    /**
     * Draws the rival's fill over the cap's track; the transparent base leaves only the active
     * part visible, and the negative sweep mirrors the top arc.
     */
    public final void configureBottomGraph() {
        CurvedGraphWidget.Options options = new CurvedGraphWidget.Options();
        options.center = center;
        options.radius = 163f;
        options.startAngle = this.bottomStartAngle;
        options.sweepAngle = this.bottomSweepAngle;
        options.width = 33f;
        if (bgColorIndex == 0) {
            options.activeColor = context.getColor(R.color.progress_active_green);
        } else {
            options.activeColor = context.getColor(R.color.progress_active_blue);
        }
        options.baseColor = context.getColor(R.color.transparent);
        bottomGraph.setOptions(options);
    }

    /**
     * Full ring from -90 in steps mode and half ring from -180 in together mode; its base colour
     * paints the track beneath the top graph.
     */
    public final void configureTopCapGraphSteps() {
        CurvedGraphWidget.Options options = new CurvedGraphWidget.Options();
        options.center = center;
        options.radius = 163f;
        if (isTogether) {
            options.startAngle = -180f;
            options.sweepAngle = 180f;
        } else {
            options.startAngle = -90f;
            options.sweepAngle = 360f;
        }
        options.width = 33f;
        if (bgColorIndex == 0) {
            options.activeColor = context.getColor(R.color.progress_active_pink);
            options.baseColor = context.getColor(R.color.progress_bg_pink);
        } else {
            options.activeColor = context.getColor(R.color.progress_active_yellow);
            options.baseColor = context.getColor(R.color.progress_bg_yellow);
        }
        topGraphCap.setOptions(options);
    }

    /**
     * Reads the angles from setAngles, so setAngles must run first; with a transparent base only
     * the filled part is drawn over the cap.
     */
    public final void configureTopGraph() {
        CurvedGraphWidget.Options options = new CurvedGraphWidget.Options();
        options.center = center;
        options.radius = 163f;
        if (isTogether) {
            options.startAngle = topStartAngleSteps;
            options.sweepAngle = this.topSweepAngleSteps;
        } else {
            options.startAngle = this.topStartAngle;
            options.sweepAngle = this.topSweepAngle;
        }
        options.width = 33f;
        if (bgColorIndex == 0) {
            options.activeColor = context.getColor(R.color.progress_active_pink);
        } else {
            options.activeColor = context.getColor(R.color.progress_active_yellow);
        }
        options.baseColor = context.getColor(R.color.transparent);
        topGraph.setOptions(options);
    }

    /**
     * Sets a default full-circle path at radius 152 starting at -90; updateProgress replaces it
     * with an arc placed at the end of the progress.
     */
    public final void updateTextPath() {
        float radius = 152;
        textPath = ArcPath.create(
                center.x,
                center.y,
                radius,
                -90,
                360);
        stepsText.setPath(textPath);
    }

    /**
     * Builds the widget tree in drawing order: dial background, the three plain backgrounds, each
     * cap under its graph, the shadow, the text, then the marker faces on top. Data is loaded only
     * after every widget exists, and listeners are added last, so no callback reaches a half-built
     * tree.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        this.setBounds(new Rect(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT), false);

        FaceWidget face = this.getWidget();
        face.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);

        // Create image loader
        imageLoader = new ImageLoader(appContext);

        // Initialize the dial background widget.
        ImageWidget dialBg = new ImageWidget();
        dialBg.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        dialBg.setImage(imageLoader.load("Together/Bg/steps_challenge_dial_bg.png"));
        face.add(dialBg);

        circleBg = new ImageWidget();
        circleBg.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        circleBg.setImage(imageLoader.load("Together/Bg/steps_challenge_dial_circle_bg.png"));
        face.add(circleBg);
        circleBgTop = new ImageWidget();
        circleBgTop.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        circleBgTop.setImage(imageLoader.load("Together/Bg/steps_challenge_dial_circle_bg_top.png"));
        face.add(circleBgTop);
        circleBgBottom = new ImageWidget();
        circleBgBottom.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        circleBgBottom.setImage(imageLoader.load("Together/Bg/steps_challenge_dial_circle_bg_bottom.png"));
        face.add(circleBgBottom);
        // Needs the three circle widgets created just above.
        setBackgroundColors();

        // The angles must exist before the graph options read them.
        this.setAngles();
        // Each cap carries its track, so it goes under its graph, as the bottom pair does.
        topGraphCap = new CurvedGraphWidget(CurvedGraphWidget.GraphType.NORMAL_FILL_W_BUTTCAP);
        topGraphCap.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        configureTopCapGraphSteps();
        face.add(topGraphCap);

        topGraph = new CurvedGraphWidget(CurvedGraphWidget.GraphType.NORMAL_FILL);
        topGraph.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        this.configureTopGraph();
        face.add(topGraph);

        bottomGraphCap = new CurvedGraphWidget(CurvedGraphWidget.GraphType.NORMAL_FILL_W_BUTTCAP);
        bottomGraphCap.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        configureBottomCapGraph();
        face.add(bottomGraphCap);

        bottomGraph = new CurvedGraphWidget(CurvedGraphWidget.GraphType.NORMAL_FILL);
        bottomGraph.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        configureBottomGraph();
        face.add(bottomGraph);

        shadowIcon = new ImageWidget();
        // x = 150 with pivot (30, 180) puts the pivot at dial point (180, 180), so setOrientation
        // swings the shadow around the centre.
        shadowIcon.setGeometry(
                180 - (17 + 13),
                0,
                60,
                33);
        shadowIcon.setImage(imageLoader.load("Together/steps_ic_dropshadow.png"));
        shadowIcon.setPivot(30, 180);
        // Needs shadowIcon to exist; onChanged reapplies the colour when the index changes.
        updateShadowColor();
        face.add(shadowIcon);
        // Stays hidden until updateProgress finds a nearly full ring in steps mode.
        shadowIcon.setVisible(false);

        stepsText = new TextWidget();
        stepsText.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        stepsText.setPivot(180, 180);
        face.add(stepsText);

        stepsBitmap = imageLoader.load("Together/steps_challenge_ic_steps.png");
        winnerBitmap = imageLoader.load("Together/steps_challenge_ic_winner.png");
        winnerWhiteBitmap = imageLoader.load("Together/steps_challenge_ic_winner_white.png");
        meBitmap = imageLoader.load("Together/steps_challenge_ic_me.png");

        topFace = new FaceWidget();
        // At x = 163 with pivot (17, 180) the face rotates about (180, 180); topIcon inside
        // counter-rotates about its own centre in updateProgress.
        topFace.setGeometry(
                180 - 17,
                0,
                34,
                34);
        topFace.setPivot(
                17,
                180);
        face.add(topFace);

        topIcon = new ImageWidget();
        topIcon.setGeometry(
                0,
                0,
                34,
                34);
        topIcon.setPivot(
                17,
                17);
        topIcon.setImage(stepsBitmap);
        topIcon.setColor(Color.BLACK);
        topFace.add(topIcon);

        bottomFace = new FaceWidget();
        // At (0, 163) with pivot (180, 17) the pivot again lands on (180, 180), so this face
        // starts a quarter turn away from topFace.
        bottomFace.setGeometry(
                0,
                180 - 17,
                34,
                34);
        bottomFace.setPivot(
                180,
                17);
        face.add(bottomFace);

        bottomIcon = new ImageWidget();
        bottomIcon.setGeometry(
                0,
                0,
                34,
                34);
        bottomIcon.setPivot(
                17,
                17);
        bottomFace.add(bottomIcon);

        // Same placement as bottomFace; it marks the rival's end and holds the white winner icon.
        bottomTopFace = new FaceWidget();
        bottomTopFace.setGeometry(
                0,
                180 - 17,
                34,
                34);
        bottomTopFace.setPivot(
                180,
                17);
        face.add(bottomTopFace);

        bottomTopIcon = new ImageWidget();
        bottomTopIcon.setGeometry(
                0,
                0,
                34,
                34);
        bottomTopIcon.setPivot(
                17,
                17);
        bottomTopIcon.setImage(winnerWhiteBitmap);
        bottomTopIcon.setColor(Color.WHITE);
        bottomTopFace.add(bottomTopIcon);
        // The first data pass; its updateStepsText can already switch to the plain layout when
        // steps are missing.
        refreshData();
        // Unless already in no-data, the plain layout is used in ambient outside preview.
        if (!noData) {
            Logger.debug(TAG, "set NoData");
            setNoData(!isPreviewMode() && isAmbient());
        }

        // Only plain taps open the health app; other tap types are passed on by returning false.
        face.addTapListener((type, x, y, eventTime) -> {
            if (type == WatchfaceService.TAP_TYPE_TAP) {
                Logger.info(TAG, "Tap detected!!");
                launchHealthApp();
                return true;
            }
            return false;
        });

        // These registrations mirror the removals in onDestroy, key for key.
        colorModel.getBgColorIndex().addListener(this);
        complicationModel.getComplicationIndex().addListener(this);
        HealthService.register(healthModel, mode);
        healthModel.addListener(HealthKey.HEALTH_STEPS_VALUE, this);
        healthModel.addListener(HealthKey.HEALTH_STEPS_GOAL, this);
        healthModel.addListener(HealthKey.HEALTH_TOGETHER_STEPS, this);
        healthModel.addListener(HealthKey.HEALTH_TOGETHER_GOAL, this);
        healthModel.addListener(HealthKey.HEALTH_TOGETHER_RIVAL_STEPS, this);
        healthModel.addListener(HealthKey.HEALTH_TOGETHER_STATUS, this);
    }


    /**
     * Places the filled arcs, the text path and the icons. The text arc is measured from the
     * current stepsText bounds, so updateStepsText must set the text first. Example in steps mode
     * with half the goal and a 40 px text: textAngle ≈ 15.08 and textStartAngle = -84.2 + 177.1 -
     * 15.08 + 5.8 ≈ 83.6.
     */
    public final void updateProgress(float stepsCntTop, float stepsGoalTop, float stepsCntBottom, float stepsGoalBottom) {
        float iconRotationAngle, iconRotationAngleTop;
        float iconRotationAngleBottom = 0.0f;
        // Clamping with bounds 0 and the goal keeps the fraction between 0 and 1 for a positive
        // goal.
        float clampedStepTop = MathUtils.clamp(0.0f, stepsGoalTop, stepsCntTop);
        float normalizeTop = clampedStepTop / stepsGoalTop;
        topGraph.setValue(normalizeTop);

        // With any progress the cap gets a fixed value and the marker for the current mode is
        // shown; at zero the cap is emptied and both markers are hidden.
        if (normalizeTop > 0.0f) {
            topGraphCap.setValue(isTogether ? 0.041f : 0.021f);
            if (!topFace.getVisible() && !isTogether) {
                topFace.setVisible(true);
            }
            if (!bottomFace.getVisible() && isTogether) {
                bottomFace.setVisible(true);
            }
        } else {
            topGraphCap.setValue(0.0f);
            if (topFace.getVisible()) {
                topFace.setVisible(false);
            }
            if (bottomFace.getVisible()) {
                bottomFace.setVisible(false);
            }
        }

        float textAngle;
        int textWidth = this.stepsText.getTextBounds().width();
        textAngle = (float) (textWidth / 955.044166691297) * 360;
        float textStartAngle;
        if (isTogether) {
            textStartAngle = topStartAngleSteps + topSweepAngleSteps * normalizeTop - textAngle + angleDiff;
        } else {
            textStartAngle = topStartAngle + topSweepAngle * normalizeTop - textAngle + angleDiff;
        }

        // For the example's 83.6 the text goes on radius 171, starting at 98.7 and sweeping
        // -15.08; outside (0, 190) it runs forward from textStartAngle on radius 156 in steps mode
        // or 152 in together mode.
        if (textStartAngle > 0 && textStartAngle < 190) {
            this.resetText();
            this.textPath = ArcPath.create(
                    center.x, center.y, 171f,
                    textStartAngle + textAngle,
                    -textAngle);
        } else {
            float radius;
            if (!isTogether) {
                radius = 156;
            } else {
                radius = 152;
            }
            this.textPath = ArcPath.create(
                    center.x,
                    center.y,
                    radius,
                    textStartAngle,
                    textAngle);
        }

        // 6.219608 degrees is half of a 33 px icon on the ring
        iconRotationAngle = 90 + textStartAngle + textAngle - 6.219608f;
        // With the example, 90 + 83.6 + 15.08 - 6.22 ≈ 182.5 degrees; topIcon takes the negative,
        // so its glyph keeps its screen orientation.
        topFace.setOrientation(iconRotationAngle);
        topIcon.setOrientation(-iconRotationAngle);

        // bottomFace starts a quarter turn further round, so it adds 180 instead of 90 to the same
        // end angle.
        iconRotationAngleTop = textStartAngle + 180 + textAngle - 6.219608f;
        bottomFace.setOrientation(iconRotationAngleTop);
        // The winner icon is counter-rotated to stay upright; the me icon keeps orientation 0 and
        // turns with its face.
        if (isTogether && stepsTop >= stepsBottom) {
            bottomIcon.setOrientation(-iconRotationAngleTop);
        } else {
            bottomIcon.setOrientation(0);
        }

        Logger.info(TAG, "normalizeTop = " + normalizeTop +
                " txtWidth = " + textWidth +
                ", txtAngle = " + textAngle +
                ", txtStartAngle = " + textStartAngle +
                " iconRotationAngle = " + iconRotationAngle +
                " iconRotationAngleTop = " + iconRotationAngleTop);

        stepsText.setPath(this.textPath);
        stepsText.setAlign(TextWidget.Align.CENTER);
        stepsText.setOrientation(0);
        // updateVisibility later compares this clamped count with bottomProgress.
        topProgress = clampedStepTop;

        // Drop shadow at the end of a nearly full ring
        shadowIcon.setVisible(false);
        // Steps mode only: from 98% the shadow is shown and turned by (normalizeTop - 1) * 360,
        // e.g. 0.99 gives -3.6 degrees.
        if (!isTogether) {
            if (normalizeTop >= 0.98f) {
                shadowIcon.setVisible(true);
                shadowIcon.setOrientation((normalizeTop - 1) * 360);
            } else {
                shadowIcon.setVisible(false);
            }
        }

        // Rival side, together mode only: the same clamping against the rival goal, which
        // refreshData reads from getTogetherGoal just like the user's.
        if (isTogether) {
            float clampedStepBottom = MathUtils.clamp(0.0f, stepsGoalBottom, stepsCntBottom);
            float normalizeBottom = clampedStepBottom / stepsGoalBottom;
            this.bottomGraph.setValue(normalizeBottom);

            if (normalizeBottom > 0.0f) {
                this.bottomGraphCap.setValue(0.041f);
                if (!bottomTopFace.getVisible()) {
                    this.bottomTopFace.setVisible(true);
                }
            } else {
                this.bottomGraphCap.setValue(0.0f);
                if (bottomTopFace.getVisible()) {
                    this.bottomTopFace.setVisible(false);
                }
            }

            // The rival marker uses a fixed 33 px width instead of a measured text: 360 * 33 /
            // 955.04 ≈ 12.44 degrees. At half progress txtStartAngle = -185.8 - 84.2 + 12.44 - 5.8
            // ≈ -263.4, and the icon angle is 180 - 263.4 - 6.22 ≈ -89.6.
            textAngle = (float) (33 / 955.044166691297) * 360;
            float txtStartAngle = bottomStartAngle + bottomSweepAngle * normalizeBottom + textAngle - this.angleDiff;
            textPath = ArcPath.create(
                    center.x,
                    center.y,
                    175,
                    txtStartAngle,
                    -textAngle);

            // A tie also takes this branch, so the rival marker is oriented and left visible; only
            // a user strictly ahead hides it here.
            if (stepsTop <= stepsBottom) {
                iconRotationAngleBottom = 180 + txtStartAngle - 6.219608f;
                bottomTopFace.setOrientation(iconRotationAngleBottom);
                bottomTopIcon.setOrientation(-iconRotationAngleBottom);
            } else {
                bottomTopFace.setVisible(false);
            }

            Logger.info(TAG, "normalizeBottom = " + normalizeBottom + "txtWidth = " + 33 + ", txtAngle = " + textAngle + ", txtStartAngle = " + txtStartAngle + ", iconRotationAngleBottom = " + iconRotationAngleBottom);
            bottomProgress = clampedStepBottom;
        }
    }

    /**
     * Undoes onCreate's registrations and stops the preview model started in the constructor; each
     * reference is nulled after its listeners are removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        colorModel.getBgColorIndex().removeListener(this);
        colorModel = null;

        complicationModel.getComplicationIndex().removeListener(this);
        complicationModel = null;

        if (healthModel != null) {
            HealthService.unregister(healthModel, mode);
            healthModel.removeListener(HealthKey.HEALTH_STEPS_VALUE, this);
            healthModel.removeListener(HealthKey.HEALTH_STEPS_GOAL, this);
            healthModel.removeListener(HealthKey.HEALTH_TOGETHER_STEPS, this);
            healthModel.removeListener(HealthKey.HEALTH_TOGETHER_GOAL, this);
            healthModel.removeListener(HealthKey.HEALTH_TOGETHER_RIVAL_STEPS, this);
            healthModel.removeListener(HealthKey.HEALTH_TOGETHER_STATUS, this);
            healthModel = null;
        }
        if (previewHealthModel != null) {
            previewHealthModel.stop();
            previewHealthModel = null;
        }
    }

    /**
     * The shadow takes the active top colour, matching configureTopGraph for the same index.
     */
    public final void updateShadowColor() {
        if (bgColorIndex == 0) {
            shadowIcon.setColor(context.getColor(R.color.progress_active_pink));
        } else {
            shadowIcon.setColor(context.getColor(R.color.progress_active_yellow));
        }
    }

    /**
     * Outside no-data, becoming visible outside preview switches to the plain layout, and any
     * other case keeps the data layout. From no-data, hiding the face clears the flag and redraws
     * graphs and data, so the next showing starts from fresh values.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (!noData) {
            setNoData(!isPreviewMode() && visible);
        }
        if (noData && !visible) {
            setNoData(false);
            refreshGraphs();
            refreshData();
        }
    }

    /**
     * Sets the count text, falls back to an empty text when it does not fit, and refreshes the
     * together icons; refreshData calls it before updateProgress, which measures the text it
     * leaves behind.
     */
    public final void updateStepsText() {
        // A step value equal to ModelHealth.NO_DATA switches to the no-data layout.
        // Otherwise, leaving no-data is skipped in ambient.
        if (this.stepsTop == ModelHealth.NO_DATA) {
            if (!noData) {
                setNoData(true);
            }
        } else {
            if (noData && !isAmbient()) {
                setNoData(false);
            }

            // The default path is set before measuring; updateProgress swaps it later.
            this.updateTextPath();

            if (this.stepsText != null) {
                String countText = stepsCountText();
                Logger.info(TAG, "step count = " + countText);
                TextLayout.Builder builder = new TextLayout.Builder();
                builder.pushTypeface(appContext.getResources().getFont(R.font.sec_bold), 20f);
                builder.pushColor(Color.BLACK);
                builder.addText(countText);
                TextLayout textLayout = builder.build();
                // Bounds are read after the nodes are set, so isEnoughSpace measures this count.
                stepsText.setTextNodes(textLayout);

                // When the count does not fit beside the filled arc, an empty layout in the same
                // style replaces it.
                if (!isEnoughSpace()) {
                    builder = new TextLayout.Builder();
                    builder.pushTypeface(appContext.getResources().getFont(R.font.sec_bold), 20f);
                    builder.pushColor(Color.BLACK);
                    textLayout = builder.build();
                    stepsText.setTextNodes(textLayout);
                }

                // Zero steps or the no-data layout hides the text.
                stepsText.setVisible(this.stepsTop > 0 && !noData);
            }

            updateBottomIcon();
        }
    }

    /**
     * Rebuilds the full count text without the space check; updateProgress calls it before placing
     * the text on radius 171, so a count emptied by updateStepsText is drawn again there.
     */
    public final void resetText() {
        if (this.stepsText != null) {
            String countText = stepsCountText();
            TextLayout.Builder builder = new TextLayout.Builder();
            builder.pushTypeface(appContext.getResources().getFont(R.font.sec_bold), 20f);
            builder.pushColor(Color.BLACK);
            builder.addText(countText);
            TextLayout textLayout = builder.build();
            stepsText.setTextNodes(textLayout);
        }
    }

    /**
     * Preview switches the data source, so values are reloaded first; then, unless already in
     * no-data, the plain layout applies in ambient outside preview.
     */
    @Override
    public void onPreviewModeChanged(boolean inPreviewMode) {
        super.onPreviewModeChanged(inPreviewMode);
        Logger.debug(TAG, "onPreviewModeChanged - inPreviewMode: " + inPreviewMode);
        refreshData();
        if (!noData) {
            Logger.debug(TAG, "set NoData");
            setNoData(!isPreviewMode() && isAmbient());
        }
    }


    /**
     * The single entry for a redraw: reads the preview model when the mode is not NORMAL or
     * preview is on, otherwise the health model, then updates the text, the progress, the
     * complication kind and the accessibility description.
     */
    public final void refreshData() {
        if ((mode != ItemTarget.NORMAL) || (isPreviewMode())) {
            // Preview values are truncated to whole numbers, and statusText keeps its previous
            // value on this path.
            stepsTop = (int) previewHealthModel.getTopSteps();
            goalTop = (int) previewHealthModel.getTopGoal();

            stepsBottom = (int) previewHealthModel.getBottomSteps();
            goalBottom = (int) previewHealthModel.getBottomGoal();
        } else {
            if (isTogether) {
                stepsTop = healthModel.getTogetherSteps();
                goalTop = healthModel.getTogetherGoal();
            } else {
                stepsTop = healthModel.getSteps();
                goalTop = healthModel.getGoal();
            }
            stepsBottom = healthModel.getRivalSteps();
            // Both sides read their goal from getTogetherGoal, so in together mode the user and the
            // rival share one goal.
            goalBottom = healthModel.getTogetherGoal();
            statusText = healthModel.getTogetherStatus();
        }

        Logger.info(TAG, "updateData - stepsCntTop: " + stepsTop +
                ", stepsGoalTop: " + goalTop +
                ", stepsCntBottom: " + stepsBottom +
                ", stepsGoalBottom: " + goalBottom);

        // Text first, because updateProgress places the arc from the text bounds set here.
        updateStepsText();
        updateProgress(stepsTop, goalTop, stepsBottom, goalBottom);

        // The description is read from healthModel in every mode, preview included.
        if (isTogether) {
            setComplicationKind(Kind.TOGETHER);
            setContentDescription(healthModel.getTogetherDescription());
        } else {
            setComplicationKind(Kind.STEPS);
            setContentDescription(healthModel.getStepsDescription(false, true));
        }
    }
}
