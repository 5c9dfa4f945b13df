/*
 * Holds a token and a needResetPwd string, both starting as "". SecondLoginResult carries it as
 * its data field.
 */
package com.quanotra.longto.robot.login.model;

public final class OutputBean {
    private String needResetPwd = "";
    private String token = "";

    public final String getNeedResetPwd() {
        return this.needResetPwd;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setNeedResetPwd(String needResetPwd) {
        this.needResetPwd = needResetPwd;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
