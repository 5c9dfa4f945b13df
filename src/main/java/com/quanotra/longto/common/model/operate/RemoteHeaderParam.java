/*
 * Request body for a head control action. Type, direction and operation kind are fixed constant
 * strings assigned in the constructor, so only the angle can vary. The robot id list starts empty
 * and callers fill it through its getter.
 */
package com.quanotra.longto.common.model.operate;

import java.util.ArrayList;

public final class RemoteHeaderParam extends RemoteOperate {
    /**
     * 机器角度
     */
    private int angle;
    /**
     * 操作方向
     */
    private final String direction;
    /**
     * 操作类型 仅支持 head
     */
    private final String optType;
    /**
     * 要控制的机器人列表
     */
    private final ArrayList<String> robotIdList;
    /**
     * 远程控制类型，REAL_CTRL
     */
    private final String type;

    public RemoteHeaderParam(int angle) {
        this.type = "REAL_CTRL";
        // The capacity of 1 only sizes the initial backing array; the list still grows if more ids
        // are added.
        this.robotIdList = new ArrayList<>(1);
        this.direction = "vertical";
        this.optType = "head";
        this.angle = angle;
    }

    public final int getAngle() {
        return this.angle;
    }

    public final String getDirection() {
        return this.direction;
    }

    public final String getOptType() {
        return this.optType;
    }

    public final ArrayList<String> getRobotIdList() {
        return this.robotIdList;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Angle is the only field that can change after construction.
     */
    public final void setAngle(int angle) {
        this.angle = angle;
    }
}
