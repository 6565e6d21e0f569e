/*
 * Returns constant hand positions in the same units as TimeSource, hours, minutes and seconds with
 * fractions, and never ticks.
 */
package app.resources3.data;

/**
 * The fixed time that previews and the ambient face show, 10:08:32.
 */
public class PreviewTimeSource extends HealthModel {
    public static final int HOUR = 10;
    public static final int MINUTE = 8;
    public static final int SECOND = 32;

    /**
     * The values are fixed, so there is nothing to run.
     */
    public void start() {
    }

    public void release() {
    }

    public float getHourAngle() {
        // 10 + 8 / 60, about 10.133 hours.
        return HOUR + MINUTE / 60.0f;
    }

    public float getMinuteAngle() {
        // 8 + 32 / 60, about 8.533 minutes.
        return MINUTE + SECOND / 60.0f;
    }

    public float getSecondAngle() {
        return SECOND;
    }
}
