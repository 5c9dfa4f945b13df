/*
 * Mutable event payload holding an avatar URL, a nickname and an avatar id, read and replaced
 * through plain getters and setters.
 */
package com.quanotra.longto.common.model.eventbus;

public final class AvatarEvent {
    /**
     * 头像Url
     */
    private String avatarUrl = "";
    /**
     * 昵称
     */
    private String nickName = "";
    /**
     * 头像id
     */
    private String avatarId = "";

    /**
     * Leaves all three fields as empty strings, so the getters return non-null values until a
     * setter or the other constructor stores null.
     */
    public AvatarEvent() {
    }

    /**
     * Each argument is stored as given, so a null argument replaces the empty-string default.
     */
    public AvatarEvent(String avatarUrl, String nickName, String avatarId) {
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
        this.avatarId = avatarId;
    }

    public final String getAvatarId() {
        return this.avatarId;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
