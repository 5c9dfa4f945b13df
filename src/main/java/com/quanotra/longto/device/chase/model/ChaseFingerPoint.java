/*
 * Wraps a single pose, so that Gson writes a target picked by finger as an object with one pose
 * field.
 */
package com.quanotra.longto.device.chase.model;

import com.quanotra.longto.common.model.Pose;

public final class ChaseFingerPoint {
    private Pose pose;

    public final Pose getPose() {
        return this.pose;
    }

    public final void setPose(Pose pose) {
        this.pose = pose;
    }
}
