/*
 * Holds a work ledger: a list of DotBean points under GoalWithHeading, plus a timestamp and a
 * version. Unlike the other models it is not parcelable, and its getter returns the stored list
 * itself rather than a copy.
 */
package com.quanotra.longto.common.model;

import java.util.ArrayList;

/**
 * 工作台帐
 */
public final class WorkJson {
    private ArrayList<DotBean> GoalWithHeading;
    private long TimeStamp;
    private int Version;

    public final ArrayList<DotBean> getGoalWithHeading() {
        return GoalWithHeading;
    }

    public final void setGoalWithHeading( ArrayList<DotBean> list) {
        GoalWithHeading = list;
    }

    public final long getTimeStamp() {
        return TimeStamp;
    }

    public final void setTimeStamp(long j) {
        TimeStamp = j;
    }

    public final int getVersion() {
        return Version;
    }

    public final void setVersion(int i) {
        Version = i;
    }

}
