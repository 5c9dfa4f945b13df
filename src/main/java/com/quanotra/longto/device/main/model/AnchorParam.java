/*
 * Holds a fixed type "CTRL" and operation "CallTask", a point that starts empty, and a one-slot
 * robot id list. The list has no setter, so callers add ids through getRobotIdList.
 */
package com.quanotra.longto.device.main.model;

import java.util.ArrayList;

public final class AnchorParam {
    private final String type = "CTRL";
    private final String optType = "CallTask";
    private final ArrayList<String> robotIdList = new ArrayList<>(1);
    private String point = "";

    public final String getOptType() {
        return optType;
    }

    public final String getPoint() {
        return point;
    }

    public final ArrayList<String> getRobotIdList() {
        return robotIdList;
    }

    public final String getType() {
        return type;
    }

    public final void setPoint(String point) {
        this.point = point;
    }
}
