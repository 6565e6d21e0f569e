/*
 * Shows the selected background as a still image and, in normal mode only, plays the matching
 * video for a short window after each step-count change. Step updates from the health model stamp
 * lastInteractionTime and call playPauseVideo. That call plays the video and posts a main-looper
 * message 3.5 s later, which re-runs playPauseVideo; by then 3 s have passed without another step,
 * so it stops or pauses. Player callbacks drive the still image's alpha: a start fades it out and
 * a stop restores it. Background choice changes reload both the image and the video path through
 * the shared selectedColorId.
 */
package app.together.complication;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import common.data.observable.ValueObserver;

import app.together.video.BackgroundVideoPlayer;
import app.together.video.PlayerManager;
import app.resources3.target.ItemTarget;
import app.resources3.data.HealthData;
import app.resources3.data.HealthKey;
import app.resources3.data.HealthListener;
import app.resources3.data.HealthManager;
import app.resources3.data.HealthService;
import app.resources3.data.HealthType;
import app.resources3.data.HealthValues;
import app.resources3.item.WatchItem;
import app.resources3.util.ImageLoader;
import app.resources3.util.Logger;

import com.samsung.android.watch.watchface.data.ModelHealth;
import com.samsung.android.watch.watchface.widget.FaceWidget;
import com.samsung.android.watch.watchface.widget.ImageWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows a still image and plays a short video only for a few seconds after the step count changes.
 * ValueObserver<Integer> delivers background choice changes through onChanged(Integer).
 */
public class TogetherBackgroundVideoItem extends WatchItem implements
        BackgroundVideoPlayer.PlayerListener,
        ValueObserver<Integer>,
        HealthListener {

    private static final String TAG = "TogetherBackgroundVideoItem";

    public PlayerManager playerManager;
    public BackgroundVideoPlayer player = null;
    /**
     * Indexed by selectedColorId, which is 0 or 1 from the colour storage, so its order must match
     * backgroundImages entry for entry.
     */
    public List<String> videoPaths = Arrays.asList(
            "Together/walking_character_bg/mp4/bear_walking_1.mp4",
            "Together/walking_character_bg/mp4/bear_walking_2.mp4"
    );

    /**
     * Still images shown while no video plays; entry i pairs with videoPaths entry i.
     */
    public static String[] backgroundImages = {
            "Together/walking_character_bg/preview_img/bear_walking_1.png",
            "Together/walking_character_bg/preview_img/bear_walking_2.png"
    };

    public FaceWidget faceWidget;
    public ImageLoader imageLoader;
    public ImageWidget imageWidget;

    /**
     * Current fade of the still image, kept so a later fade or refresh can cancel it first.
     */
    public Animator fadeAnimator = null;

    // 마지막 동작 시점 = 시작 시점
    public long lastInteractionTime = 0L;
    /**
     * -1 marks that no step reading has arrived yet, so the first reading only records a baseline
     * and starts no video.
     */
    public int lastSteps = -1;

    public Bitmap bitmap;

    /**
     * Length of the play window after a step change; playPauseVideo rechecks 500 ms after it ends,
     * so that check always falls outside the window.
     */
    public static final long RESUME_WINDOW_MS =
            TimeUnit.SECONDS.toMillis(3);

    public TogetherColorStorage colorStorage;
    public int selectedColorId;

    public ModelHealth health;

    public TogetherBackgroundVideoItem(Context context, ItemTarget target,
                                       PlayerManager playerManager, TogetherColorStorage colorStorage) {
        super(context, TAG, target);
        this.playerManager = playerManager;
        this.colorStorage = colorStorage;
        // The value is 0 or 1 because bgColorAt replaces an out-of-range index with 0, which keeps
        // the array and list lookups below in range.
        this.selectedColorId = colorStorage.getBgColor().value;
    }

    @Override
    public void onCreate() {
        // Registering first means later background changes reach onChanged(Integer).
        colorStorage.getBgColorIndex().addListener(this);

        faceWidget = getWidget();

        faceWidget.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);

        imageLoader = new ImageLoader(context);
        // Starts at full opacity so the face shows the chosen background before any video plays.
        bitmap = imageLoader.load(backgroundImages[selectedColorId]);

        imageWidget = new ImageWidget();
        imageWidget.setGeometry(0, 0, TogetherWatchface.WIDTH, TogetherWatchface.HEIGHT);
        imageWidget.setImage(bitmap);
        imageWidget.setAlpha(1.0f);
        faceWidget.add(imageWidget);

        // Created after imageWidget exists, since the player callbacks change that widget's alpha.
        createPlayer();

        health = (ModelHealth) HealthManager.getInstance().getModel(HealthType.HEALTH);
        // Registered with the same mode the player check uses; onDestroy unregisters with that
        // mode.
        HealthService.register(health, mode);
        health.addListener(HealthKey.HEALTH_STEPS_VALUE, this);
    }

    public final void createPlayer() {
        Logger.debug(TAG, "target:" + mode + " selectedColorId:" + selectedColorId);

        // Other targets get no player, so the playback paths below see null and only the still
        // image is shown.
        if (mode == ItemTarget.NORMAL) {
            player = new BackgroundVideoPlayer(context, BackgroundVideoPlayer.PlaybackMode.HARDWARE,
                    videoPaths.get(selectedColorId));
            player.setVolume(1.0f);
            player.setPlayerListener(this);
            playerManager.addPlayer(player);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.release();
            player = null;
        }
        // Drops the pending delayed recheck so it cannot run after teardown.
        handler.removeMessages(1);
        colorStorage.getBgColorIndex().removeListener(this);
        colorStorage = null;

        HealthService.unregister(health, mode);
        health.removeListener(HealthKey.HEALTH_STEPS_VALUE, this);
        health = null;
    }

    /**
     * Preview, ambient and visibility changes all re-evaluate playback the same way; the new state
     * is read through isActive() inside playPauseVideo rather than from the argument.
     */
    @Override
    public void onPreviewModeChanged(boolean inPreview) {
        Logger.debug(TAG, "onPreviewModeChanged" + inPreview);
        if (player != null) {
            playPauseVideo();
        }
    }

    @Override
    public void onAmbientModeChanged(boolean inAmbient, boolean burnInProtection, ArrayList<Animator> animators) {
        Logger.debug(TAG, "onAmbientModeChanged:" + inAmbient);
        if (player != null) {
            playPauseVideo();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        Logger.debug(TAG, "onVisibilityChanged" + visible);
        if (player != null) {
            playPauseVideo();
        }
    }


    /**
     * Runs when the player reports it started. If the item is active, the still fades out over the
     * video; otherwise any fade is cancelled and the image becomes fully transparent at once.
     */
    public final void refreshPlayback() {
        if (isActive()) {
            fadeOutImage();
        } else {
            cancelFade();
            imageWidget.setAlpha(0.0f);
        }
    }

    public final void fadeOutImage() {
        cancelFade();

        // With a single target value, ObjectAnimator takes the start from the widget's current
        // alpha, so the fade continues from wherever the image is.
        fadeAnimator = ObjectAnimator.ofFloat(imageWidget, "alpha", 0f);
        fadeAnimator.setDuration(500);
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.start();
    }

    @Override
    public void onChanged(Integer colorId) {
        // Reads the index from storage rather than from the colorId argument; bgColorAt maps a bad
        // index to 0.
        selectedColorId = colorStorage.getBgColor().value;
        Logger.info(TAG, "bg color changed to : " + selectedColorId);

        // imageWidget is null until onCreate runs, so a change before that only updates
        // selectedColorId.
        if (imageWidget != null) {
            bitmap = imageLoader.load(backgroundImages[selectedColorId]);
            imageWidget.setImage(bitmap);
        }

        if (player != null) {
            // Swaps in the one video matching the new choice, then re-evaluates so it plays only
            // inside an active step window.
            player.setVideoPaths(
                    Arrays.asList(videoPaths.get(selectedColorId))
            );
            playPauseVideo();
        }
    }

    public final void playPauseVideo() {
        Logger.debug(TAG, "playPauseBackgroundVideo : " + videoPaths.get(selectedColorId));
        if (player != null) {
            // Clears any pending recheck so only the latest schedule stands.
            handler.removeMessages(1);
            // Example: steps change at t = 10 000 ms, so playback starts and a recheck is posted
            // for 13 500 ms. At the recheck, 13 500 − 10 000 = 3 500 is not below 3 000, so it
            // takes the else branch.
            if (isActive() && isWithinInteractionWindow()) {
                Logger.info(TAG, "play now!!");
                player.play();
                handler.sendEmptyMessageDelayed(1, RESUME_WINDOW_MS + 500L);
            } else {
                // A software-mode player is paused; in any other mode the still image is shown
                // first when the item is shown, then the player stops.
                if (player.getPlaybackMode() == BackgroundVideoPlayer.PlaybackMode.SOFTWARE) {
                    Logger.info(TAG, "pause!!");
                    player.pause();
                } else {
                    if (isShown()) {
                        showStaticImage();
                    }
                    Logger.info(TAG, "stop");
                    player.stop();
                }
            }
        }
    }

    public final boolean isWithinInteractionWindow() {
        // Uses elapsedRealtime, so wall-clock changes do not stretch or shorten the window.
        return SystemClock.elapsedRealtime() - lastInteractionTime < RESUME_WINDOW_MS;
    }

    @Override
    public void onPlayerPaused() {
        Logger.info(TAG, "onPlayerPaused");
    }

    @Override
    public void onPlayerStarted() {
        Logger.info(TAG, "onPlayerStarted");
        // Fades the still away once playback has begun.
        refreshPlayback();
    }

    @Override
    public void onPlayerStopped() {
        Logger.info(TAG, "onPlayerStopped");
        showStaticImage();
    }

    public final void showStaticImage() {
        imageWidget.setAlpha(1.0f);
    }

    /**
     * Listeners are removed first so cancel() does not notify them; the image keeps whatever alpha
     * the fade had reached.
     */
    public final void cancelFade() {
        if (fadeAnimator != null) {
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
        }
    }

    // 걸음수 변하면 재생 종료 후 정지상태로 바꿈 -> 3초 내에 반복
    @Override
    public void onDataChanged(HealthData data, HealthValues values) {
        // Ignores updates that carry no step value, and readings equal to the last one.
        if (data.contains(HealthKey.HEALTH_STEPS_VALUE)) {
            int currentSteps = values.getIntValue();
            if (lastSteps != currentSteps) {
                // Skipped for the first reading: with lastSteps at -1, a first value of 5230 is
                // only stored as the baseline.
                if (lastSteps >= 0) {
                    lastInteractionTime = SystemClock.elapsedRealtime();
                    playPauseVideo();
                }
                lastSteps = currentSteps;
            }
        }
    }

    //region Handler
    public Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper; message 1 is the delayed recheck posted by playPauseVideo.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    onHandlerTick(TogetherBackgroundVideoItem.this);
                    break;
            }
        }
    };

    public static void onHandlerTick(TogetherBackgroundVideoItem item) {
        item.playPauseVideo();
    }
    //endregion

}
