/*
 * Mutable record of one patrol configuration with 21 fields: identifiers, map, name, minimum work
 * power, speed, broadcast and alarm settings, record-type codes, a way-point string, and who
 * created or updated it and when. The constructor fills every field with an empty string or zero.
 * Yet every getter is @Nullable and every setter accepts null, so a non-null value holds only
 * until a setter stores null. All fields are boxed types, so a number can also be absent, which a
 * primitive could not be.
 */
package com.quanotra.longto.patrol.model;

import org.jetbrains.annotations.Nullable;

public final class PatrolDetail {
    private String abnormalAlarmContent;
    private Integer abnormalAlarmType;
    private Integer abnormalNoticeType;
    private String broadcastContent;
    private Integer broadcastType;
    private String companyId;
    private String createdBy;
    /**
     * Times are kept as plain strings; this class neither parses them nor checks their format.
     */
    private String createdTime;
    private String downloadUrl;
    private String mapId;
    private String mapName;
    /**
     * The integer codes and counts default to 0 in the constructor; 0 is only a starting value,
     * and this class gives it no meaning.
     */
    private Integer minWorkPower;
    private String name;
    private String pcId;
    private Integer pointRecordType;
    private Integer revision;
    /**
     * Boxed Float starting at 0.0F; reading it into a float primitive throws NullPointerException
     * once null has been stored.
     */
    private Float speed;
    private String updatedBy;
    private String updatedTime;
    private Integer videoRecordType;
    /**
     * Stored as a single string; this class does not parse whatever structure it encodes.
     */
    private String wayPoint;

    /**
     * Sets every field explicitly, so a newly built instance never returns null from a getter: the
     * thirteen string fields get "" and the eight numeric ones get 0 or 0.0F.
     */
    public PatrolDetail() {
        super();
        this.abnormalAlarmContent = "";
        this.abnormalAlarmType = 0;
        this.abnormalNoticeType = 0;
        this.broadcastContent = "";
        this.broadcastType = 0;
        this.companyId = "";
        this.createdBy = "";
        this.createdTime = "";
        this.downloadUrl = "";
        this.mapId = "";
        this.mapName = "";
        this.minWorkPower = 0;
        this.name = "";
        this.pcId = "";
        this.pointRecordType = 0;
        this.revision = 0;
        this.speed = 0.0F;
        this.updatedBy = "";
        this.updatedTime = "";
        this.videoRecordType = 0;
        this.wayPoint = "";
    }

    /**
     * Each getter returns the stored reference directly and each setter replaces it without
     * checks; the same pattern repeats for every field below.
     */
    @Nullable
    public final String getAbnormalAlarmContent() {
        return this.abnormalAlarmContent;
    }

    public final void setAbnormalAlarmContent(@Nullable String value) {
        this.abnormalAlarmContent = value;
    }

    @Nullable
    public final Integer getAbnormalAlarmType() {
        return this.abnormalAlarmType;
    }

    public final void setAbnormalAlarmType(@Nullable Integer value) {
        this.abnormalAlarmType = value;
    }

    @Nullable
    public final Integer getAbnormalNoticeType() {
        return this.abnormalNoticeType;
    }

    public final void setAbnormalNoticeType(@Nullable Integer value) {
        this.abnormalNoticeType = value;
    }

    @Nullable
    public final String getBroadcastContent() {
        return this.broadcastContent;
    }

    public final void setBroadcastContent(@Nullable String value) {
        this.broadcastContent = value;
    }

    @Nullable
    public final Integer getBroadcastType() {
        return this.broadcastType;
    }

    public final void setBroadcastType(@Nullable Integer value) {
        this.broadcastType = value;
    }

    @Nullable
    public final String getCompanyId() {
        return this.companyId;
    }

    public final void setCompanyId(@Nullable String value) {
        this.companyId = value;
    }

    @Nullable
    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final void setCreatedBy(@Nullable String value) {
        this.createdBy = value;
    }

    @Nullable
    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final void setCreatedTime(@Nullable String value) {
        this.createdTime = value;
    }

    @Nullable
    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final void setDownloadUrl(@Nullable String value) {
        this.downloadUrl = value;
    }

    @Nullable
    public final String getMapId() {
        return this.mapId;
    }

    public final void setMapId(@Nullable String value) {
        this.mapId = value;
    }

    @Nullable
    public final String getMapName() {
        return this.mapName;
    }

    public final void setMapName(@Nullable String value) {
        this.mapName = value;
    }

    /**
     * Returns the boxed value, so comparing it with == against another Integer compares
     * references; use equals, or unbox after a null check.
     */
    @Nullable
    public final Integer getMinWorkPower() {
        return this.minWorkPower;
    }

    public final void setMinWorkPower(@Nullable Integer value) {
        this.minWorkPower = value;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String value) {
        this.name = value;
    }

    @Nullable
    public final String getPcId() {
        return this.pcId;
    }

    public final void setPcId(@Nullable String value) {
        this.pcId = value;
    }

    @Nullable
    public final Integer getPointRecordType() {
        return this.pointRecordType;
    }

    public final void setPointRecordType(@Nullable Integer value) {
        this.pointRecordType = value;
    }

    /**
     * Only stored and returned here; nothing in this class increments it.
     */
    @Nullable
    public final Integer getRevision() {
        return this.revision;
    }

    public final void setRevision(@Nullable Integer value) {
        this.revision = value;
    }

    @Nullable
    public final Float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(@Nullable Float value) {
        this.speed = value;
    }

    @Nullable
    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final void setUpdatedBy(@Nullable String value) {
        this.updatedBy = value;
    }

    @Nullable
    public final String getUpdatedTime() {
        return this.updatedTime;
    }

    public final void setUpdatedTime(@Nullable String value) {
        this.updatedTime = value;
    }

    @Nullable
    public final Integer getVideoRecordType() {
        return this.videoRecordType;
    }

    public final void setVideoRecordType(@Nullable Integer value) {
        this.videoRecordType = value;
    }

    @Nullable
    public final String getWayPoint() {
        return this.wayPoint;
    }

    public final void setWayPoint(@Nullable String value) {
        this.wayPoint = value;
    }
}
