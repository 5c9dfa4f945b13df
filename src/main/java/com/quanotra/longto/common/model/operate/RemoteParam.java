/*
 * Request body for a real-time motion command, holding an operation kind, a translation speed and
 * a rotation speed. Type is fixed and the robot id list starts empty, to be filled by callers
 * through its getter. The other three fields can be replaced through setters.
 */
package com.quanotra.longto.common.model.operate;

import java.util.ArrayList;

public final class RemoteParam extends RemoteOperate {
    private String optType;
    private int rot;
    private int trans;
    private final String type;
    private final ArrayList<String> robotIdList;

    /**
     * Leaves trans and rot at 0 and optType empty.
     */
    public RemoteParam() {
        this.type = "REAL_CTRL";
        this.robotIdList = new ArrayList<>();
        this.optType = "";
    }

    /**
     * @param optType 操作类型
     * @param trans   平移速度
     * @param rot     旋转速度
     */
    public RemoteParam(String optType, int trans, int rot) {
        super();
        this.type = "REAL_CTRL";
        this.robotIdList = new ArrayList<>();
        // The empty default is overwritten on the next line, so a null optType argument is stored
        // as null.
        this.optType = "";
        this.optType = optType;
        this.trans = trans;
        this.rot = rot;
    }

    public final String getOptType() {
        return this.optType;
    }

    /**
     * Returns the list object the instance holds, so ids added through it are part of this
     * request.
     */
    public final ArrayList<String> getRobotIdList() {
        return this.robotIdList;
    }

    public final int getRot() {
        return this.rot;
    }

    public final int getTrans() {
        return this.trans;
    }

    public final String getType() {
        return this.type;
    }

    public final void setOptType(String optType) {
        this.optType = optType;
    }

    public final void setRot(int rot) {
        this.rot = rot;
    }

    public final void setTrans(int trans) {
        this.trans = trans;
    }
}
