/*
 * Adds a company id to LoginParam's account, password and fixed client value. The id is set once
 * in the constructor and cannot change.
 */
package com.quanotra.longto.robot.login.model;

public final class SecondLoginParam extends LoginParam {
    private final String companyId;

    public SecondLoginParam(String account, String pwd, String companyId) {
        super(account, pwd);
        this.companyId = companyId;
    }

    public final String getCompanyId() {
        return this.companyId;
    }
}
