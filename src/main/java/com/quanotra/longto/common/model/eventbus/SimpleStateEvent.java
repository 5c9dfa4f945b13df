/*
 * Mutable event carrying an id, a state string and a status translate code. The only constructor
 * sets all three together, and each can then be replaced on its own through its setter.
 */
package com.quanotra.longto.common.model.eventbus;

public final class SimpleStateEvent {
    private String id;
    /**
     * 机器人状态
     */
    private String state;
    /**
     * 机器人状态码
     */
    private String robotStatusTranslateCode;

    /**
     * There are no defaults, so any null argument is stored and returned unchanged by the matching
     * getter.
     */
    public SimpleStateEvent(String id, String state, String robotStatusTranslateCode) {
        this.id = id;
        this.state = state;
        this.robotStatusTranslateCode = robotStatusTranslateCode;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRobotStatusTranslateCode() {
        return this.robotStatusTranslateCode;
    }

    public final String getState() {
        return this.state;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setRobotStatusTranslateCode(String robotStatusTranslateCode) {
        this.robotStatusTranslateCode = robotStatusTranslateCode;
    }

    public final void setState(String state) {
        this.state = state;
    }
}
