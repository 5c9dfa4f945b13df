/*
 * Holds a goal string that starts empty, a Pose that stays null until setPose is called, and an
 * int type that defaults to 0; each setter simply replaces its field.
 */
package com.quanotra.longto.device.main.model;

import com.quanotra.longto.common.model.Pose;

public final class ChargeDot {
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
