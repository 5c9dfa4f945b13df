/*
 * Groups a map picture, its point poses, its forbidden poses and the raw point data into one
 * result with a success flag. The four-argument constructor sets success to true whatever the
 * arguments are, even null. The no-argument constructor leaves every field null and success false.
 */
package com.quanotra.longto.patrol.model;

import com.quanotra.longto.common.model.WorkJson;
import com.quanotra.longto.map.bean.ForbiddenPoseBean;
import com.quanotra.longto.map.bean.MapPicBean;
import com.quanotra.longto.map.bean.PointPoseBean;

public class PatrolMapCombine {

    private MapPicBean map;
    private PointPoseBean points;
    private ForbiddenPoseBean forbidden;
    private WorkJson mRawPoints;
    /**
     * The setters for the data fields never change this flag, so filling a default-built instance
     * through them still reports failure until setSuccess(true) is called.
     */
    private boolean success = false;

    public PatrolMapCombine() {
    }

    public PatrolMapCombine(MapPicBean map, PointPoseBean points, ForbiddenPoseBean forbidden, WorkJson rawPoints) {
        success = true;
        this.map = map;
        this.points = points;
        this.forbidden = forbidden;
        this.mRawPoints = rawPoints;
    }

    public ForbiddenPoseBean getForbidden() {
        return forbidden;
    }

    public MapPicBean getMap() {
        return map;
    }

    public PointPoseBean getPoints() {
        return points;
    }

    public WorkJson getRawPoints() {
        return mRawPoints;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setForbidden(ForbiddenPoseBean forbidden) {
        this.forbidden = forbidden;
    }

    public void setMap(MapPicBean map) {
        this.map = map;
    }

    public void setPoints(PointPoseBean points) {
        this.points = points;
    }

    public void setRawPoints(WorkJson rawPoints) {
        this.mRawPoints = rawPoints;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
