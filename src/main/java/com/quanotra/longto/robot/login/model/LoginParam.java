/*
 * Carries the account and password for a login request, plus a client value fixed at 2.
 * SecondLoginParam extends it with a company id.
 */
package com.quanotra.longto.robot.login.model;

public class LoginParam {
    /**
     * The field is final and starts at 2, with a getter but no setter, so every instance and every
     * subclass reports 2.
     */
    private final int client = 2;
    private String userAccount = "";
    private String userPwd = "";

    public LoginParam() {
    }

    /**
     * Both arguments are stored as given, so passing null replaces the "" defaults.
     */
    public LoginParam(String account, String pwd) {
        this.userAccount = account;
        this.userPwd = pwd;
    }

    public final int getClient() {
        return this.client;
    }

    public final String getUserAccount() {
        return this.userAccount;
    }

    public final String getUserPwd() {
        return this.userPwd;
    }

    public final void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public final void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
