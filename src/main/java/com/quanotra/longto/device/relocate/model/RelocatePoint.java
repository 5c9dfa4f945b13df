/*
 * Pairs a pose with an auto flag for relocation. A new instance holds a freshly constructed Pose
 * with auto set to true, and either value can be replaced afterwards.
 */
package com.quanotra.longto.device.relocate.model;

import com.quanotra.longto.common.model.Pose;

public final class RelocatePoint {

    private Pose pose = new Pose();
    private boolean auto = true;

    public final boolean getAuto() {
        return auto;
    }

    public final Pose getPose() {
        return pose;
    }

    public final void setAuto(boolean auto) {
        this.auto = auto;
    }

    public final void setPose(Pose pose) {
        this.pose = pose;
    }

}
