/*
 * Returns constant steps and goals and never connects or notifies. The top shows 6500 of 10000, or
 * 65 percent of the goal; the bottom shows 4200 of 10000, or 42 percent.
 */
package app.resources3.data;

/**
 * The sample step counts that the customization and companion previews show: the wearer on top,
 * the rival below.
 */
public class PreviewHealthModel extends HealthModel {
    /**
     * The values are fixed, so there is nothing to run.
     */
    public void start() {
    }

    public void stop() {
    }

    public float getTopSteps() {
        return 6500;
    }

    public float getTopGoal() {
        return 10000;
    }

    public float getBottomSteps() {
        return 4200;
    }

    public float getBottomGoal() {
        return 10000;
    }
}
