package com.quanotra.longto.notify.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 消息基础数据
 */
public final class MessageItem {

    private String createdBy;
    private String createdTime;
    private String downloadUrl;
    private String maId;
    private String msgId;
    private String name;
    private String resourceId;
    /**
     * revision is an int here but a String in NotifyItem, so it cannot be copied between the two
     * without converting.
     */
    private int revision;
    private String updatedBy;
    private String updatedTime;

    /**
     * Arguments are stored as given with no null checks, and the setters below are the same. A
     * field can only be null if a caller passes null.
     */
    public MessageItem(String createdBy, String createdTime, String downloadUrl, String maId, String msgId, String name, String resourceId, int revision, String updatedBy, String updatedTime) {
        this.createdBy = createdBy;
        this.createdTime = createdTime;
        this.downloadUrl = downloadUrl;
        this.maId = maId;
        this.msgId = msgId;
        this.name = name;
        this.resourceId = resourceId;
        this.revision = revision;
        this.updatedBy = updatedBy;
        this.updatedTime = updatedTime;
    }

    /**
     * Each set mask bit swaps its String argument for "": 1 is createdBy, 2 createdTime, up
     * through 256 updatedBy and 512 updatedTime. Bit 128 is never checked, so revision is always
     * taken as passed. For example, mask 17 (1 + 16) empties createdBy and msgId and keeps the
     * rest.
     */
    public MessageItem(String createdBy, String createdTime, String downloadUrl, String maId, String msgId, String name, String resourceId, int revision, String updatedBy, String updatedTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : createdBy,
                (mask & 2) != 0 ? "" : createdTime,
                (mask & 4) != 0 ? "" : downloadUrl,
                (mask & 8) != 0 ? "" : maId,
                (mask & 16) != 0 ? "" : msgId,
                (mask & 32) != 0 ? "" : name,
                (mask & 64) != 0 ? "" : resourceId,
                revision,
                (mask & 256) != 0 ? "" : updatedBy,
                (mask & 512) != 0 ? "" : updatedTime);
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getMaId() {
        return this.maId;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final int getRevision() {
        return this.revision;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final String getUpdatedTime() {
        return this.updatedTime;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setMaId(String maId) {
        this.maId = maId;
    }

    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setRevision(int revision) {
        this.revision = revision;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
