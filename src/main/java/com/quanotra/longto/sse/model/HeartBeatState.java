/*
 * Plain data holder for one robot's heartbeat: boxed Integer fields plus a translation code
 * string, read and written through getters and setters.
 */
package com.quanotra.longto.sse.model;

/**
 * Heartbeat of one robot, pushed on SSE stream 4.
 */
public class HeartBeatState {
    /**
     * The boxed Integer fields stay null when a value is absent, so callers that unbox them must
     * check for null first.
     */
    private Integer status;
    private Integer battery;
    private Integer taskCode;
    private Integer appCode;
    private String robotStatusTranslateCode;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public Integer getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(Integer taskCode) {
        this.taskCode = taskCode;
    }

    public Integer getAppCode() {
        return appCode;
    }

    public String getRobotStatusTranslateCode() {
        return robotStatusTranslateCode;
    }

    public void setRobotStatusTranslateCode(String robotStatusTranslateCode) {
        this.robotStatusTranslateCode = robotStatusTranslateCode;
    }
}
