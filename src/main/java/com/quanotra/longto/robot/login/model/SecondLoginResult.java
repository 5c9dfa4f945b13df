/*
 * Holds a second-login response: an int code, a message, the account and password, and an
 * OutputBean carrying the token and needResetPwd.
 */
package com.quanotra.longto.robot.login.model;

public final class SecondLoginResult {
    /**
     * This is a primitive int, so it reads 0 until set, unlike the nullable Integer code in
     * ResetResult.
     */
    private int code;
    /**
     * There is no initializer, so getData() returns null until setData is called.
     */
    private OutputBean data;
    private String msg = "";
    private String userAccount = "";
    private String userPwd = "";

    public final int getCode() {
        return this.code;
    }

    public final OutputBean getData() {
        return this.data;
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

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(OutputBean data) {
        this.data = data;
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
