/*
 * Carries all three numbers; each key fills only the one it uses and leaves the others at zero, as
 * TimeSource does.
 */
package app.resources3.data;

/**
 * The new value of a changed key: an angle for the clock's hands, an index such as the second, or
 * an int such as a step count.
 */
public class HealthValues {
    public float angle;
    public int index;
    public int intValue;

    public HealthValues(float angle, int index, int intValue) {
        this.angle = angle;
        this.index = index;
        this.intValue = intValue;
    }

    public float getAngle() {
        return angle;
    }

    public int getIndex() {
        return index;
    }

    public int getIntValue() {
        return intValue;
    }
}
