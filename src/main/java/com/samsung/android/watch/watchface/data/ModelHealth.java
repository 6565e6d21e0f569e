package com.samsung.android.watch.watchface.data;

import android.content.Context;

import com.samsung.android.watch.watchface.together.R;

import app.resources3.data.HealthKey;
import app.resources3.data.HealthModel;
import app.resources3.data.HealthValues;
import health.HealthPlatform;

/**
 * The wearer's step values from the watch's health app: own steps s0() against the goal r0(), and
 * for the together challenge the wearer's steps C0(), the goal w0(), the rival's steps A0() and the
 * status B0(). A is the value that means no data. While joined, each changed value tells the
 * listeners of its key.
 */
public class ModelHealth extends HealthModel implements HealthPlatform.Observer {
    public static final Integer A = -1;

    public Context context;
    public int steps = A;
    public int goal = A;
    public int togetherSteps = A;
    public int togetherGoal = A;
    public int rivalSteps = A;
    public String status = "";

    public ModelHealth(Context context) {
        this.context = context;
    }

    public int s0() {
        return steps;
    }

    public int r0() {
        return goal;
    }

    public int C0() {
        return togetherSteps;
    }

    public int w0() {
        return togetherGoal;
    }

    public int A0() {
        return rivalSteps;
    }

    public String B0() {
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
            notifyChanged(HealthKey.HEALTH_TOGETHER_STATUS, new HealthValues(0, 0, 0));
        }
    }

    /**
     * The spoken description in steps mode: the step count, then the goal when asked for.
     */
    public String j0(boolean withGoal, boolean withSteps) {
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
    public String k0() {
        return context.getString(R.string.health_step_count, togetherSteps) + ", "
                + context.getString(R.string.health_step_target, togetherGoal);
    }
}
