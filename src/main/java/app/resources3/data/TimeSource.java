/*
 * Reads a fresh Calendar for each value. connect starts a tick on the main looper that sends each
 * second's values and reschedules itself for the start of the next second, and disconnect cancels
 * it. Values go out through HealthModel.notifyChanged, so the last one for each key is held.
 */
package app.resources3.data;

import android.os.Handler;
import android.os.Looper;

import java.util.Calendar;

/**
 * The clock's time for the hands, on the system clock: hours 0 to 12, minutes and seconds 0 to
 * 60, with fractions. While connected it tells, each second, its SECOND_MILLISECOND, SECOND and
 * MINUTE_SECOND listeners, and its HOUR_0_11_MINUTE listeners when the minute turns.
 */
public class TimeSource extends HealthModel {
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable tick = this::onTick;
    /**
     * -1 matches no real minute, so the first tick after connect always sends the hour.
     */
    public int lastMinute = -1;

    public Calendar now() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar;
    }

    public float getHourAngle() {
        Calendar now = now();
        // Calendar.HOUR runs from 0 to 11; at 3:45 this gives 3 + 45 / 60 = 3.75.
        return now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60.0f;
    }

    public float getMinuteAngle() {
        Calendar now = now();
        // At 45 minutes and 30 seconds this gives 45.5.
        return now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60.0f;
    }

    public float getSecondAngle() {
        Calendar now = now();
        // At 30 seconds and 500 ms this gives 30.5.
        return now.get(Calendar.SECOND) + now.get(Calendar.MILLISECOND) / 1000.0f;
    }

    /**
     * Milliseconds into the current second, where the ticking stands.
     */
    public int getTickPosition() {
        return now().get(Calendar.MILLISECOND);
    }

    @Override
    public void connect() {
        lastMinute = -1;
        // Posted rather than run at once, so the first values arrive on the main looper after
        // connect returns.
        handler.post(tick);
    }

    @Override
    public void disconnect() {
        handler.removeCallbacks(tick);
    }

    public void onTick() {
        Calendar now = now();
        notifyChanged(HealthKey.SECOND_MILLISECOND, new HealthValues(getSecondAngle(), 0, 0));
        notifyChanged(HealthKey.SECOND, new HealthValues(0, now.get(Calendar.SECOND), 0));
        notifyChanged(HealthKey.MINUTE_SECOND, new HealthValues(getMinuteAngle(), 0, 0));
        // Compared with the last minute sent, so the hour goes out once per minute change.
        if (now.get(Calendar.MINUTE) != lastMinute) {
            lastMinute = now.get(Calendar.MINUTE);
            notifyChanged(HealthKey.HOUR_0_11_MINUTE, new HealthValues(getHourAngle(), 0, 0));
        }
        // Waits out the rest of the current second: at 250 ms in, the next tick comes 750 ms
        // later, near the start of the next second.
        handler.postDelayed(tick, 1000 - now.get(Calendar.MILLISECOND));
    }
}
