/*
 * One ValueAnimator runs from 0 to 1, and its fraction moves the three hands linearly between
 * their preview and live angles; the decelerating interpolator slows them as they arrive. Angles
 * are in dial units, a turn being 12 for the hour hand and 60 for the others. When the animator
 * ends, the field is cleared first so that isRunning reads false, and then onTimeRefresh hands
 * control back.
 */
package app.resources3.sweep;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.resources3.data.PreviewTimeSource;
import app.resources3.data.TimeSource;

/**
 * Sweeps the hands forwards from the preview time to the live time when the face turns
 * interactive, then lets the listener take the live time again through onTimeRefresh.
 */
public class Sweep {

    public interface Listener {
        void setHourAngle(float angle);

        void setMinuteAngle(float angle);

        void setSecondAngle(float angle);

        void onTimeRefresh();
    }

    public static final long DURATION_MILLIS = 500;

    public Listener listener;
    public ValueAnimator animator;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * In ambient mode the hands go to the live time at once.
     */
    public void start(TimeSource time, PreviewTimeSource preview, boolean ambient) {
        // A sweep already running is cancelled without its end callback, so only the new one calls
        // onTimeRefresh.
        stop();
        if (ambient) {
            if (listener != null) {
                listener.onTimeRefresh();
            }
            return;
        }
        float fromHour = preview.getHourAngle();
        float fromMinute = preview.getMinuteAngle();
        float fromSecond = preview.getSecondAngle();
        float toHour = forward(fromHour, time.getHourAngle(), 12);
        float toMinute = forward(fromMinute, time.getMinuteAngle(), 60);
        // Aims half a second ahead, the sweep's length, so that the second hand lands where the
        // live time will be when the sweep ends.
        float toSecond = forward(fromSecond, time.getSecondAngle() + DURATION_MILLIS / 1000.0f, 60);

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(DURATION_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            if (listener != null) {
                listener.setHourAngle(fromHour + (toHour - fromHour) * f);
                listener.setMinuteAngle(fromMinute + (toMinute - fromMinute) * f);
                listener.setSecondAngle(fromSecond + (toSecond - fromSecond) * f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (listener != null) {
                    listener.onTimeRefresh();
                }
            }
        });
        animator.start();
    }

    /**
     * The target angle, moved on by whole turns so that the hand only goes forwards.
     */
    public static float forward(float from, float to, float turn) {
        // At most one turn is added: from 11.5 to 0.2 with turn 12 gives 12.2, so the hand passes
        // 12 instead of running back.
        return to < from ? to + turn : to;
    }

    public void stop() {
        // SweepAnimator.cancel drops the listeners before cancelling, so a stopped sweep never
        // calls onTimeRefresh.
        SweepAnimator.cancel(animator);
        animator = null;
    }

    public boolean isRunning() {
        return animator != null;
    }
}
