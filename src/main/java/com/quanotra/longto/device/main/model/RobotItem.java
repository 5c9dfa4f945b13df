/*
 * Holds a flat set of robot fields with plain getters and setters and no parceling. Four strings,
 * robotStatus, robotType and the two translate codes, start empty. companyName, robotId,
 * robotName, robotSn and robotTypeName stay null until set. robotEnergy is a primitive int that
 * defaults to 0 and cannot be null.
 */
package com.quanotra.longto.device.main.model;

public final class RobotItem {
    private String companyName;
    /**
     * This is a primitive int, unlike the boxed robotEnergy in RobotDetailBean, so passing a null
     * Integer from there into setRobotEnergy would throw on unboxing.
     */
    private int robotEnergy;
    private String robotId;
    private String robotName;
    private String robotSn;
    private String robotTypeName;
    /**
     * Status is kept as a String here, whereas RobotDetailBean keeps robotStatus as an Integer.
     */
    private String robotStatus = "";
    private String robotType = "";
    private String robotTypeTranslateCode = "";
    private String robotStatusTranslateCode = "";

    public final String getCompanyName() {
        return this.companyName;
    }

    public final int getRobotEnergy() {
        return this.robotEnergy;
    }

    /**
     * Returns null until setRobotId is called.
     */
    public final String getRobotId() {
        return this.robotId;
    }

    public final String getRobotName() {
        return this.robotName;
    }

    public final String getRobotSn() {
        return this.robotSn;
    }

    public final String getRobotStatus() {
        return this.robotStatus;
    }

    public final String getRobotStatusTranslateCode() {
        return this.robotStatusTranslateCode;
    }

    public final String getRobotType() {
        return this.robotType;
    }

    public final String getRobotTypeName() {
        return this.robotTypeName;
    }

    public final String getRobotTypeTranslateCode() {
        return this.robotTypeTranslateCode;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setRobotEnergy(int robotEnergy) {
        this.robotEnergy = robotEnergy;
    }

    public final void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public final void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public final void setRobotSn(String robotSn) {
        this.robotSn = robotSn;
    }

    /**
     * Accepts null, which replaces the empty default.
     */
    public final void setRobotStatus(String robotStatus) {
        this.robotStatus = robotStatus;
    }

    public final void setRobotStatusTranslateCode(String robotStatusTranslateCode) {
        this.robotStatusTranslateCode = robotStatusTranslateCode;
    }

    public final void setRobotType(String robotType) {
        this.robotType = robotType;
    }

    public final void setRobotTypeName(String robotTypeName) {
        this.robotTypeName = robotTypeName;
    }

    public final void setRobotTypeTranslateCode(String robotTypeTranslateCode) {
        this.robotTypeTranslateCode = robotTypeTranslateCode;
    }
}
