/*
 * Carries a user id, nickname and avatar resource id as three mutable strings. The no-argument
 * constructor leaves all three empty, while the other constructor and the setters store whatever
 * they receive, null included.
 */
package com.quanotra.longto.robot.personal.model;

public final class ReNameParam {
    private String userId = "";
    private String userNickName = "";
    private String userAvatarResourceId = "";

    public ReNameParam() {
    }

    /**
     * Assigns the arguments directly with no checks, so a null argument replaces the empty
     * default.
     */
    public ReNameParam(String userId, String userNickName, String userAvatarResourceId) {
        this.userId = userId;
        this.userNickName = userNickName;
        this.userAvatarResourceId = userAvatarResourceId;
    }

    public final String getUserAvatarResourceId() {
        return this.userAvatarResourceId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserNickName() {
        return this.userNickName;
    }

    public final void setUserAvatarResourceId(String userAvatarResourceId) {
        this.userAvatarResourceId = userAvatarResourceId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
