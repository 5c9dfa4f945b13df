package com.quanotra.longto.sse.model;

import com.quanotra.longto.map.bean.Pose;

/**
 * Robot state pushed on SSE stream 3; carries the robot's location on its map.
 */
public class SubStateState {
    private Pose locationPose;

    public Pose getLocationPose() {
        return locationPose;
    }
}
