/*
 * Holds a login response: a token, a needResetPwd value kept as a string, the account and
 * password, and a list of CompanyBean entries. The class has only getters and setters and checks
 * none of the values.
 */
package com.quanotra.longto.robot.login.model;

import java.util.ArrayList;

public final class LoginResult {
    /**
     * The string fields start as "", but this list starts as null until setCompanyList is called,
     * so callers must check it before iterating.
     */
    private ArrayList<CompanyBean> companyList;
    private String needResetPwd = "";
    private String token = "";
    private String userAccount = "";
    private String userPwd = "";

    public final ArrayList<CompanyBean> getCompanyList() {
        return this.companyList;
    }

    public final String getNeedResetPwd() {
        return this.needResetPwd;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserAccount() {
        return this.userAccount;
    }

    public final String getUserPwd() {
        return this.userPwd;
    }

    public final void setCompanyList(ArrayList<CompanyBean> companyList) {
        this.companyList = companyList;
    }

    public final void setNeedResetPwd(String needResetPwd) {
        this.needResetPwd = needResetPwd;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public final void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
