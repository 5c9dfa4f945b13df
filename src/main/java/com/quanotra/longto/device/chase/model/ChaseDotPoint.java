/*
 * Holds the goal name, pose and type of a named dot, which ChaseVM serializes with Gson into the
 * point string of a chase request. The goal starts as an empty string rather than null, so Gson
 * writes it even when it is never set.
 */
package com.quanotra.longto.device.chase.model;

import com.quanotra.longto.common.model.Pose;

public final class ChaseDotPoint {
    private String goal = "";

    private Pose pose;

    private int type;

    public final String getGoal() {
        return this.goal;
    }

    public final Pose getPose() {
        return this.pose;
    }

    public final int getType() {
        return this.type;
    }

    public final void setGoal(String goal) {
        this.goal = goal;
    }

    public final void setPose(Pose pose) {
        this.pose = pose;
    }

    public final void setType(int type) {
        this.type = type;
    }
}
