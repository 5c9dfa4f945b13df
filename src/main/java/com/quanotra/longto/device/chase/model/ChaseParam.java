/*
 * Request body for a chase task. optType and type are fixed values, point holds the JSON text of a
 * dot or finger target, and robotIdList is returned live, so ChaseVM edits it in place rather than
 * replacing it.
 */
package com.quanotra.longto.device.chase.model;

import java.util.ArrayList;

public final class ChaseParam {
    private final String optType = "SendTask";

    private String point = "";

    private final ArrayList<String> robotIdList = new ArrayList<String>();

    private final String type = "CTRL";

    public final String getOptType() {
        return this.optType;
    }

    public final String getPoint() {
        return this.point;
    }

    public final ArrayList<String> getRobotIdList() {
        return this.robotIdList;
    }

    public final String getType() {
        return this.type;
    }

    public final void setPoint(String point) {
        this.point = point;
    }
}
