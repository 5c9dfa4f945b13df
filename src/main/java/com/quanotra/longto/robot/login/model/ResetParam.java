/*
 * Carries the current password, the new password and the new password entered again, for a
 * password reset request. The setters and the three-argument constructor store the values without
 * comparing newPwd with reNewPwd.
 */
package com.quanotra.longto.robot.login.model;

public final class ResetParam {
    private String oldPwd = "";
    private String newPwd = "";
    private String reNewPwd = "";

    public ResetParam() {
    }

    /**
     * The arguments go in the order old, new, repeated new. Swapping them still compiles, because
     * all three are strings.
     */
    public ResetParam(String old, String news, String renews) {
        this.oldPwd = old;
        this.newPwd = news;
        this.reNewPwd = renews;
    }

    public final String getNewPwd() {
        return this.newPwd;
    }

    public final String getOldPwd() {
        return this.oldPwd;
    }

    public final String getReNewPwd() {
        return this.reNewPwd;
    }

    public final void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public final void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public final void setReNewPwd(String reNewPwd) {
        this.reNewPwd = reNewPwd;
    }
}
