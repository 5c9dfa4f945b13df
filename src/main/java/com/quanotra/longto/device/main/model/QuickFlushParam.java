/*
 * Holds a fixed type "CTRL" and operation "Wash" plus a one-slot robot id list with no setter.
 * Unlike AnchorParam and ChargeParam, it carries no point.
 */
package com.quanotra.longto.device.main.model;

import java.util.ArrayList;

public final class QuickFlushParam {
    private final String type = "CTRL";
    private final String optType = "Wash";
    private final ArrayList<String> robotIdList = new ArrayList<>(1);

    public final String getOptType() {
        return optType;
    }

    public final ArrayList<String> getRobotIdList() {
        return robotIdList;
    }

    public final String getType() {
        return type;
    }
}
