/*
 * Caches the latest values read from HealthPlatform's static fields. As an observer registered by
 * connect(), it compares them on each onHealthDataChanged call and notifies HealthModel listeners,
 * per key, only for values that differ. connect() runs one comparison at once, so listeners hear
 * the current values without waiting for a platform change; disconnect() only unregisters. The
 * description methods build spoken text from the cached fields through string resources.
 */
package com.samsung.android.watch.watchface.data;

import android.content.Context;

import com.samsung.android.watch.watchface.together.R;

import app.resources3.data.HealthKey;
import app.resources3.data.HealthModel;
import app.resources3.data.HealthValues;
import health.HealthPlatform;

/**
 * The wearer's step values from the watch's health app: own steps getSteps() against the goal
 * getGoal(), and for the together challenge the wearer's steps getTogetherSteps(), the goal
 * getTogetherGoal(), the rival's steps getRivalSteps() and the status getTogetherStatus(). NO_DATA
 * is the value that means no data. While joined, each changed value tells the listeners of its key.
 */
public class ModelHealth extends HealthModel implements HealthPlatform.Observer {
    public static final int NO_DATA = -1;

    public Context context;
    /**
     * Every number starts at NO_DATA, so the first comparison after connect() notifies each value
     * the platform holds as anything else.
     */
    public int steps = NO_DATA;
    public int goal = NO_DATA;
    public int togetherSteps = NO_DATA;
    public int togetherGoal = NO_DATA;
    public int rivalSteps = NO_DATA;
    public String status = "";

    public ModelHealth(Context context) {
        this.context = context;
    }

    public int getSteps() {
        return steps;
    }

    public int getGoal() {
        return goal;
    }

    public int getTogetherSteps() {
        return togetherSteps;
    }

    public int getTogetherGoal() {
        return togetherGoal;
    }

    public int getRivalSteps() {
        return rivalSteps;
    }

    public String getTogetherStatus() {
        return status;
    }

    @Override
    public void connect() {
        HealthPlatform.addObserver(this);
        onHealthDataChanged();
    }

    @Override
    public void disconnect() {
        HealthPlatform.removeObserver(this);
    }

    @Override
    public void onHealthDataChanged() {
        if (steps != HealthPlatform.steps) {
            steps = HealthPlatform.steps;
            // For example, a cached 1200 against a platform value of 1250 sets steps to 1250 and
            // sends HEALTH_STEPS_VALUE with 1250 in the third slot of HealthValues; an unchanged
            // goal in the same call sends nothing.
            notifyChanged(HealthKey.HEALTH_STEPS_VALUE, new HealthValues(0, 0, steps));
        }
        if (goal != HealthPlatform.goal) {
            goal = HealthPlatform.goal;
            notifyChanged(HealthKey.HEALTH_STEPS_GOAL, new HealthValues(0, 0, goal));
        }
        if (togetherSteps != HealthPlatform.togetherSteps) {
            togetherSteps = HealthPlatform.togetherSteps;
            notifyChanged(HealthKey.HEALTH_TOGETHER_STEPS, new HealthValues(0, 0, togetherSteps));
        }
        if (togetherGoal != HealthPlatform.togetherGoal) {
            togetherGoal = HealthPlatform.togetherGoal;
            notifyChanged(HealthKey.HEALTH_TOGETHER_GOAL, new HealthValues(0, 0, togetherGoal));
        }
        if (rivalSteps != HealthPlatform.rivalSteps) {
            rivalSteps = HealthPlatform.rivalSteps;
            notifyChanged(HealthKey.HEALTH_TOGETHER_RIVAL_STEPS, new HealthValues(0, 0, rivalSteps));
        }
        if (!status.equals(HealthPlatform.status)) {
            status = HealthPlatform.status;
            // This notice carries only zeros, so listeners must call getTogetherStatus() for the
            // new text.
            notifyChanged(HealthKey.HEALTH_TOGETHER_STATUS, new HealthValues(0, 0, 0));
        }
    }

    /**
     * The spoken description in steps mode: the step count, then the goal when asked for.
     */
    public String getStepsDescription(boolean withGoal, boolean withSteps) {
        // Mind the parameter order: goal comes before steps. With both true the result is the step
        // text, a comma and a space, then the goal text. With only withGoal the goal text has no
        // leading separator, and with neither the result is empty.
        StringBuilder description = new StringBuilder();
        if (withSteps) {
            description.append(context.getString(R.string.health_step_count, steps));
        }
        if (withGoal) {
            description.append(description.length() > 0 ? ", " : "")
                    .append(context.getString(R.string.health_step_target, goal));
        }
        return description.toString();
    }

    /**
     * The spoken description in together mode: the wearer's steps and the challenge's goal.
     */
    public String getTogetherDescription() {
        // Always both parts, joined by a comma and a space; the rival's steps are not included.
        return context.getString(R.string.health_step_count, togetherSteps) + ", "
                + context.getString(R.string.health_step_target, togetherGoal);
    }
}
