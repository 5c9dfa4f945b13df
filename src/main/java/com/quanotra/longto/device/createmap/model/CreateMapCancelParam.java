/*
 * Fixed request body that terminates map building: type MAP and optType MapTerminate cannot
 * change, so callers only add robot ids to the list that getRobotIdList returns.
 */
package com.quanotra.longto.device.createmap.model;

import java.util.ArrayList;

public final class CreateMapCancelParam {
    private final String type = "MAP";
    private final String optType = "MapTerminate";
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
