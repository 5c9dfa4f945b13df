package com.quanotra.longto.base.network.converter;

public class ApiException extends RuntimeException {

    private int mErrorCode;
    private String mErrorMsg;

    public ApiException(int errorCode, String errorMsg) {
        super(errorMsg);
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    /**
     * The message is passed to the superclass as well, so getMessage() and getMsg() return
     * the same text.
     */
    public int getCode() {
        return mErrorCode;
    }

    public String getMsg() {
        return mErrorMsg;
    }

    /**
     * Error codes 401 and 4030 both count as authorization failures; every other code does not.
     */
    public boolean isAuthError(){
        return 401 == mErrorCode || 4030 == mErrorCode;
    }
}
