/*
 * Request body that starts map building with type MAP and optType MapStart. The type fields and
 * the list reference are final, so callers add robot ids to the returned list and set mapName and
 * secondaryName.
 */
package com.quanotra.longto.device.createmap.model;

import java.util.ArrayList;

/**
 * 开始建图参数
 *
 */
public final class CreateMapStartParam {
    private final String type = "MAP";
    private final String optType = "MapStart";
    private final ArrayList<String> robotIdList = new ArrayList<>(1);
    /**
     * Defaults to an empty string, so the getters return "" rather than null until a setter runs.
     */
    private String mapName = "";
    private String secondaryName = "";

    public final String getMapName() {
        return mapName;
    }

    public final String getOptType() {
        return optType;
    }

    public final ArrayList<String> getRobotIdList() {
        return robotIdList;
    }

    public final String getSecondaryName() {
        return secondaryName;
    }

    public final String getType() {
        return "MAP";
    }

    public final void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public final void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }
}
