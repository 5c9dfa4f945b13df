package com.quanotra.longto.base.network.response;

/**
 * A page of data handed to a view: the answer's code, message and data, and whether another page
 * exists.
 */
public class VBean<T> extends Response<T> {
    private boolean hasMore;

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
