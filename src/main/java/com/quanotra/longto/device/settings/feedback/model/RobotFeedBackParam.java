/*
 * Holds the four string fields of a robot feedback submission: emergency degree, fault
 * description, feedback type and robot id. Each field is read and written through a plain getter
 * and setter pair.
 */
package com.quanotra.longto.device.settings.feedback.model;

/**
 * No constructor sets values, so every field stays null until its setter is called.
 */
public final class RobotFeedBackParam {

    private String emergencyDegree;  //紧急度
    private String faultDescription; //故障描述
    private String feedbackType; //反馈类型
    private String robotId; //机器人id

    public final String getEmergencyDegree() {
        return emergencyDegree;
    }
    public final String getFaultDescription() {
        return faultDescription;
    }
    public final String getFeedbackType() {
        return feedbackType;
    }
    public final String getRobotId() {
        return robotId;
    }

    public final void setEmergencyDegree(String str) {
        emergencyDegree = str;
    }

    public final void setFaultDescription(String str) {
        faultDescription = str;
    }

    public final void setFeedbackType(String str) {
        feedbackType = str;
    }

    public final void setRobotId(String str) {
        robotId = str;
    }
}
