/*
 * Parameters for a command whose type and operation name are fixed constants. The caller sets a
 * config string and an int flag, and adds robot ids to the list returned by getRobotIdList.
 */
package com.quanotra.longto.patrol.model;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PatrolExeParam {
    private final String type = "CTRL";
    private final String optType = "Patrol";
    /**
     * Final but not read-only: there is no setter, so callers add ids to the returned list. The
     * capacity of 1 is only an initial size, and the list grows as needed.
     */
    private final ArrayList<String> robotIdList = new ArrayList<>(1);
    private String config = "";
    private int flag;

    public final String getConfig() {
        return this.config;
    }

    public final void setConfig(@NotNull String config) {
        this.config = config;
    }

    public final int getFlag() {
        return this.flag;
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getOptType() {
        return this.optType;
    }

    @NotNull
    public final ArrayList<String> getRobotIdList() {
        return this.robotIdList;
    }
}
