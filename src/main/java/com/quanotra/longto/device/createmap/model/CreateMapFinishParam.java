/*
 * Fixed request body that ends map building with optType MapEnd under type MAP. It has no setters,
 * so callers add robot ids to the list that getRobotIdList returns.
 */
package com.quanotra.longto.device.createmap.model;

import java.util.ArrayList;

/**
 * 结束建图
 *
 */
public final class CreateMapFinishParam {
    private final String type = "MAP";
    private final String optType = "MapEnd";
    private final ArrayList<String> robotIdList = new ArrayList<>(1);

    public final String getOptType() {
        return optType;
    }

    public final ArrayList<String> getRobotIdList() {
        return robotIdList;
    }

    public final String getType() {
        return "MAP";
    }
}
