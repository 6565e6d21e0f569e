/*
 * Milliseconds into the minute are animated linearly from the given point up to 60000 over exactly
 * the time left, and each value is turned into degrees. At the end the animation starts again from
 * 0, so the hand keeps going minute after minute.
 */
package app.resources3.sweep;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Turns the second hand smoothly through the minute from a given point, and on through the next
 * minutes, until reset.
 */
public class SweepAnimator {

    public interface Listener {
        void setSecondOrientation(float degrees);
    }

    public static final long MINUTE_MILLIS = 60000;

    public Listener listener;
    public ValueAnimator animator;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start(long millisIntoMinute) {
        reset();
        // For example, 75000 gives from = 15000: the value runs from 15000 to 60000 over 45000 ms,
        // and 15000 maps to 90 degrees.
        long from = millisIntoMinute % MINUTE_MILLIS;
        animator = ValueAnimator.ofFloat(from, MINUTE_MILLIS);
        animator.setDuration(MINUTE_MILLIS - from);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            if (listener != null) {
                listener.setSecondOrientation((float) animation.getAnimatedValue() * 360.0f / MINUTE_MILLIS);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached only on a natural end, since cancel strips this listener first.
                start(0);
            }
        });
        animator.start();
    }

    public void reset() {
        cancel(animator);
        animator = null;
    }

    /**
     * Stops an animator without telling its listeners.
     */
    public static void cancel(ValueAnimator animator) {
        if (animator != null) {
            // Listeners go first because cancel itself calls onAnimationEnd, which would otherwise
            // restart the minute.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    public boolean isRunning() {
        return animator != null;
    }
}
