package com.quanotra.longto.patrol.model;

import com.quanotra.longto.common.model.Pose;

/**
 * One way point of a patrol path as returned by the path editor (a JSON array of these in
 * "ARG_PATROL_PATH"): id, name, point type and the map pose.
 */
public class PatrolPoint {
    private String id;
    private String name;
    private int type;
    private Pose pose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Pose getPose() {
        return pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }
}
