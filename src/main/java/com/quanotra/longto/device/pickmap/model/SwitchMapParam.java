/*
 * Request body for switching a robot to a map: type and optType are fixed to MAP and SWITCH, and
 * only mapId changes between sends.
 */
package com.quanotra.longto.device.pickmap.model;

import java.util.ArrayList;

public final class SwitchMapParam {
    private final String type = "MAP";
    /**
     * PickMapVM reuses one instance and sets only this field.
     */
    private String mapId = "";
    private final String optType = "SWITCH";
    private final ArrayList<String> robotIdList = new ArrayList<>();

    public final String getMapId() {
        return mapId;
    }

    public final String getOptType() {
        return optType;
    }

    public final ArrayList<String> getRobotIdList() {
        return robotIdList;
    }

    public final String getType() {
        return type;
    }

    public final void setMapId(String mapId) {
        this.mapId = mapId;
    }

}
