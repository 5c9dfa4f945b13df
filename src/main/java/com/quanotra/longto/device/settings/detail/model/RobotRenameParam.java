/*
 * Request body for renaming a robot, pairing the robot id with the new name. Both fields default
 * to empty strings when the no-argument constructor is used.
 */
package com.quanotra.longto.device.settings.detail.model;

public final class RobotRenameParam {

    /**
     * robotId
     */
    private String robotId = "";

    /**
     * robotName
     */
    private String robotName = "";

    public RobotRenameParam() {
    }

    /**
     * Stores both arguments as given, null included. renameListener already turns a null id into
     * an empty string.
     */
    public RobotRenameParam(String robotId, String robotName) {
        this.robotId = robotId;
        this.robotName = robotName;
    }

    public final String getRobotId() {
        return robotId;
    }

    public final void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public final String getRobotName() {
        return robotName;
    }

    public final void setRobotName(String robotName) {
        this.robotName = robotName;
    }
}
