/*
 * Describes a relocate request in which the type and operation values are fixed. The point string
 * and the robot id list can change; the list has no setter, so callers fill it through
 * getRobotIdList.
 */
package com.quanotra.longto.device.relocate.model;

import java.util.ArrayList;

public final class RelocateParam {

    private final String type = "CTRL";
    private final String optType = "Localize";
    private final ArrayList<String> robotIdList = new ArrayList<>(1);

    /**
     * Starts empty rather than null, so getPoint returns null only after setPoint(null).
     */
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
