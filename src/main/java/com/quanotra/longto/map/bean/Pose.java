package com.quanotra.longto.map.bean;

import java.io.Serializable;

/**
 * A robot pose as the server reports it (SSE state "locationPose"): world x, y and heading theta.
 */
public class Pose implements Serializable {
    private float x;
    private float y;
    private float theta;
    private String name;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getTheta() {
        return theta;
    }

    public String getName() {
        return name;
    }
}
