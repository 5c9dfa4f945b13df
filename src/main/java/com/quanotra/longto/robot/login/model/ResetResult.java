/*
 * Holds a password reset response: a status code, a message, and the account and password.
 */
package com.quanotra.longto.robot.login.model;

public final class ResetResult {
    /**
     * This is a boxed Integer that starts at 0. setCode accepts null, and unboxing a null from
     * getCode() throws NullPointerException.
     */
    private Integer code = 0;
    private String msg = "";
    private String userAccount = "";
    private String userPwd = "";

    public final Integer getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getUserAccount() {
        return this.userAccount;
    }

    public final String getUserPwd() {
        return this.userPwd;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public final void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
