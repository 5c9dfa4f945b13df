/*
 * Immutable event carrying one integer state, set in the constructor and never changed afterwards.
 */
package com.quanotra.longto.common.model.eventbus;

/**
 * 刷新地图事件
 */
public final class RefreshMapEvent {
    private final int state;

    public RefreshMapEvent(int state) {
        this.state = state;
    }

    public final int getState() {
        return this.state;
    }
}
