/*
 * Parameters for a command whose type "INSTRUCT" and operation name are fixed constants. The
 * caller sets only the int flag, which defaults to 0, and adds robot ids to the list from
 * getRobotIdList. That list starts empty with room for one entry and grows as needed.
 */
package com.quanotra.longto.patrol.model;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PatrolPRParam {
    private final String type = "INSTRUCT";
    private final String optType = "SafePatrol";
    private final ArrayList<String> robotIdList = new ArrayList<>(1);
    private int flag;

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
