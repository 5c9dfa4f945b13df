/*
 * Serializable and cloneable 2D pose: x, y, heading t and an int status. The Pose constructor
 * widens float values to double and leaves status at 0. clone is the Object.clone field copy,
 * which copies every field because all four are primitives; PoseBean.clone relies on it.
 */
package com.quanotra.longto.map.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class Pose2d implements Serializable,Cloneable{

    public double x;
    public double y;
    public double t;

    /**
     * Stays 0 unless the four-argument constructor or a direct assignment sets it.
     */
    public int status;

    public Pose2d(double x, double y, double t) {
        super();
        this.x = x;
        this.y = y;
        this.t = t;
    }
    public Pose2d(double x, double y, double t,int status) {
        super();
        this.x = x;
        this.y = y;
        this.t = t;
        this.status = status;
    }

    public Pose2d(Pose pose) {
        super();
        this.x = Float.valueOf(pose.getX()).doubleValue();
        this.y = Float.valueOf(pose.getY()).doubleValue();
        this.t = Float.valueOf(pose.getTheta()).doubleValue();
    }

    @NonNull
    @Override
    public Pose2d clone() throws CloneNotSupportedException {

        return (Pose2d)super.clone();
    }

    @Override
    public String toString() {
        return "Pose2d{" +
                "x=" + x +
                ", y=" + y +
                ", t=" + t +
                ", status = " + status +
                '}';
    }
}
