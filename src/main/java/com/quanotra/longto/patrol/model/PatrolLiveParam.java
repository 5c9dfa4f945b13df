/*
 * Carries a robot id and a uuid, both defaulting to empty strings, plus a business type fixed to
 * "Patrol" that has no setter.
 */
package com.quanotra.longto.patrol.model;

import org.jetbrains.annotations.NotNull;

public final class PatrolLiveParam {

    private final String bizType = "Patrol";
    private String robotId = "";
    private String uuid = "";

    @NotNull
    public final String getBizType() {
        return bizType;
    }

    @NotNull
    public final String getRobotId() {
        return robotId;
    }

    public final void setRobotId(@NotNull String robotId) {
        this.robotId = robotId;
    }

    @NotNull
    public final String getUuid() {
        return uuid;
    }

    public final void setUuid(@NotNull String uuid) {
        this.uuid = uuid;
    }
}
