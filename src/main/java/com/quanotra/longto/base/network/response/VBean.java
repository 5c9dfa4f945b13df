package com.quanotra.longto.base.network.response;

/**
 * A page of data handed to a view: result code, message, the data and whether another page exists.
 */
public class VBean<T> {
    private int code;
    private String msg;
    private T data;
    private boolean hasMore;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
