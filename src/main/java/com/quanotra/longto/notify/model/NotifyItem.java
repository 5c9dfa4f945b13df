package com.quanotra.longto.notify.model;

/**
 * 公告通知
 */
public final class NotifyItem {

    /**
     * Every field starts as "", so a new item returns "" rather than null from each getter. The
     * setters do not check for null, so a later null can still replace these defaults.
     */
    private String sendId = "";
    private String msgType = "";
    private String sendName = "";
    private String msgId = "";
    /**
     * hasRead and revision are kept as text, not boolean or number. Compare them as strings.
     */
    private String hasRead = "";
    private String createdTime = "";
    private String title = "";
    private String content = "";
    private String dateFlag = "";
    private String revision = "";

    public final String getContent() {
        return this.content;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDateFlag() {
        return this.dateFlag;
    }

    public final String getHasRead() {
        return this.hasRead;
    }

    public final String getMsgId() {
        return this.msgId;
    }

    public final String getMsgType() {
        return this.msgType;
    }

    public final String getRevision() {
        return this.revision;
    }

    public final String getSendId() {
        return this.sendId;
    }

    public final String getSendName() {
        return this.sendName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDateFlag(String dateFlag) {
        this.dateFlag = dateFlag;
    }

    public final void setHasRead(String hasRead) {
        this.hasRead = hasRead;
    }

    public final void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public final void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public final void setRevision(String revision) {
        this.revision = revision;
    }

    public final void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public final void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
