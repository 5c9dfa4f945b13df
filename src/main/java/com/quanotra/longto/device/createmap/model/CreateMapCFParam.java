/*
 * Mutable request body that sends a robot to a target pose while a map is being built. The type
 * and optType fields default to REAL_CTRL and goto, x, y and th hold the pose, and robotIdList
 * names the robots. Every field has a getter and a setter, so a caller can keep one instance and
 * change the pose before each send.
 */
package com.quanotra.longto.device.createmap.model;

import java.util.ArrayList;

/**
 * 创建地图 := 机器人去往指定坐标点
 *
 */

public final class CreateMapCFParam {
    /**
     * Category of the request; it keeps its default unless setType replaces it.
     */
    private String type = "REAL_CTRL";

    private String optType = "goto";

    /**
     * 目标点的x坐标
     */
    private int x;
    /**
     * 目标点的y坐标
     */
    private int y;
    /**
     * 目标点的角度
     */
    private int th;

    /**
     * 机器人唯一Id
     */
    private ArrayList<String> robotIdList = new ArrayList<>();

    public final String getOptType() {
        return optType;
    }

    public final ArrayList<String> getRobotIdList() {
        return robotIdList;
    }

    public final int getTh() {
        return th;
    }

    public final String getType() {
        return type;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }

    public final void setOptType(String optType) {
        this.optType = optType;
    }

    /**
     * Replaces the list reference itself, so the default empty list is dropped and a null argument
     * is stored as given.
     */
    public final void setRobotIdList(ArrayList<String> robotIdList) {
        this.robotIdList = robotIdList;
    }

    public final void setTh(int th) {
        this.th = th;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final void setY(int y) {
        this.y = y;
    }
}
