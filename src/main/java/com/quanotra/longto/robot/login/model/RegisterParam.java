/*
 * Carries an email and a code for the register screen's two requests. ButtonClickListener passes
 * the typed code to register and "1" to sendEmail.
 */
package com.quanotra.longto.robot.login.model;

public final class RegisterParam {
    /**
     * The "1" default is always overwritten, because the only constructor assigns code.
     */
    private String code = "1";
    private String userEmail = "";

    public RegisterParam(String userEmail, String code) {
        this.userEmail = userEmail;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
