package com.quanotra.longto.base.network.converter;

/**
 * The status part of every server answer, read before the body is decoded into its own type.
 */
public class ApiStatus {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only the authorization failures (401 and 4030) fail the call; every other code reaches the
     * caller, which compares it with 200.
     */
    public boolean isApiFail() {
        return 401 == code || 4030 == code;
    }
}
