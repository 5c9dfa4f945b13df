/*
 * Carries one feedback record for display: when it was created, its emergency degree code and
 * name, the fault description, the feedback type, and the robot's name, serial number and type.
 * Values come in through setters and go out through getters with no checks or conversion.
 */
package com.quanotra.longto.device.settings.feedback.model;

public final class RobotFeedbackBean {

    private String createdTime;
    private String emergencyDegree;
    private String emergencyDegreeName;
    private String faultDescription;
    private String feedbackType;
    private String robotName;
    private String robotSn;
    private String robotType;

    public final String getCreatedTime() {
        return createdTime;
    }

    public final String getEmergencyDegree() {
        return emergencyDegree;
    }

    public final String getEmergencyDegreeName() {
        return emergencyDegreeName;
    }

    public final String getFaultDescription() {
        return faultDescription;
    }

    public final String getFeedbackType() {
        return feedbackType;
    }

    public final String getRobotName() {
        return robotName;
    }

    public final String getRobotSn() {
        return robotSn;
    }

    public final String getRobotType() {
        return robotType;
    }

    /**
     * Every field starts non-null, so a freshly built bean can be shown without null checks.
     * feedbackType alone defaults to "0" rather than an empty string.
     */
    public RobotFeedbackBean() {
        feedbackType = "0";
        robotType = "";
        robotName = "";
        robotSn = "";
        emergencyDegree = "";
        emergencyDegreeName = "";
        createdTime = "";
        faultDescription = "";
    }

    /**
     * Setters store whatever they are given, including null, so the non-null defaults hold only
     * until a caller passes null.
     */
    public final void setCreatedTime(String str) {
        createdTime = str;
    }

    public final void setEmergencyDegree(String str) {
        emergencyDegree = str;
    }

    public final void setEmergencyDegreeName(String str) {
        emergencyDegreeName = str;
    }

    public final void setFaultDescription(String str) {
        faultDescription = str;
    }

    public final void setFeedbackType(String str) {
        feedbackType = str;
    }

    public final void setRobotName(String str) {
        robotName = str;
    }

    public final void setRobotSn(String str) {
        robotSn = str;
    }

    public final void setRobotType(String str) {
        robotType = str;
    }
}
