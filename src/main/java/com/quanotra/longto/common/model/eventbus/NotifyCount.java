/*
 * Immutable event carrying a single count, fixed at construction and read through getMCount.
 */
package com.quanotra.longto.common.model.eventbus;

public final class NotifyCount {
    private final int mCount;

    public NotifyCount(int mCount) {
        this.mCount = mCount;
    }

    public final int getMCount() {
        return this.mCount;
    }
}
