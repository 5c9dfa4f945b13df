/*
 * Mutable set of patrol settings: id, name, minimum work power, map id, speed, broadcast and alarm
 * settings, record-type codes and a way-point string. Its thirteen fields have the same names and
 * types as the matching fields of PatrolDetail, which holds eight more for company, download URL,
 * map name, revision, and creation and update records. The constructor starts every field
 * non-null, but every getter and setter is @Nullable, so null can be stored later.
 */
package com.quanotra.longto.patrol.model;

import org.jetbrains.annotations.Nullable;

public final class PatrolParam {

    @Nullable
    private String pcId;

    @Nullable
    private String name;

    @Nullable
    private Integer minWorkPower;

    @Nullable
    private String mapId;

    /**
     * Boxed Float starting at 0.0F; unboxing it after setSpeed(null) throws NullPointerException.
     */
    @Nullable
    private Float speed;

    @Nullable
    private Integer broadcastType;

    @Nullable
    private String broadcastContent;

    @Nullable
    private Integer videoRecordType;

    @Nullable
    private Integer abnormalAlarmType;

    @Nullable
    private String abnormalAlarmContent;

    @Nullable
    private Integer abnormalNoticeType;

    @Nullable
    private Integer pointRecordType;

    @Nullable
    private String wayPoint;

    /**
     * Gives the six string fields "" and the seven numeric ones 0 or 0.0F, so a new instance has
     * no null field.
     */
    public PatrolParam() {
        super();
        this.pcId = "";
        this.name = "";
        this.minWorkPower = 0;
        this.mapId = "";
        this.speed = 0.0F;
        this.broadcastType = 0;
        this.broadcastContent = "";
        this.videoRecordType = 0;
        this.abnormalAlarmType = 0;
        this.abnormalAlarmContent = "";
        this.abnormalNoticeType = 0;
        this.pointRecordType = 0;
        this.wayPoint = "";
    }

    /**
     * The accessors follow one pattern: the getter returns the stored reference and the setter
     * replaces it without checks, so the order of setter calls does not matter.
     */
    @Nullable
    public final String getAbnormalAlarmContent() {
        return this.abnormalAlarmContent;
    }

    public final void setAbnormalAlarmContent(@Nullable String abnormalAlarmContent) {
        this.abnormalAlarmContent = abnormalAlarmContent;
    }

    @Nullable
    public final Integer getAbnormalAlarmType() {
        return this.abnormalAlarmType;
    }

    public final void setAbnormalAlarmType(@Nullable Integer abnormalAlarmType) {
        this.abnormalAlarmType = abnormalAlarmType;
    }

    @Nullable
    public final Integer getAbnormalNoticeType() {
        return this.abnormalNoticeType;
    }

    public final void setAbnormalNoticeType(@Nullable Integer abnormalNoticeType) {
        this.abnormalNoticeType = abnormalNoticeType;
    }

    @Nullable
    public final String getBroadcastContent() {
        return this.broadcastContent;
    }

    public final void setBroadcastContent(@Nullable String broadcastContent) {
        this.broadcastContent = broadcastContent;
    }

    @Nullable
    public final Integer getBroadcastType() {
        return this.broadcastType;
    }

    public final void setBroadcastType(@Nullable Integer broadcastType) {
        this.broadcastType = broadcastType;
    }

    @Nullable
    public final String getMapId() {
        return this.mapId;
    }

    public final void setMapId(@Nullable String mapId) {
        this.mapId = mapId;
    }

    /**
     * Boxed value; compare it with equals rather than ==, because == on Integer compares
     * references outside the small cached range.
     */
    @Nullable
    public final Integer getMinWorkPower() {
        return this.minWorkPower;
    }

    public final void setMinWorkPower(@Nullable Integer minWorkPower) {
        this.minWorkPower = minWorkPower;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getPcId() {
        return this.pcId;
    }

    public final void setPcId(@Nullable String pcId) {
        this.pcId = pcId;
    }

    @Nullable
    public final Integer getPointRecordType() {
        return this.pointRecordType;
    }

    public final void setPointRecordType(@Nullable Integer pointRecordType) {
        this.pointRecordType = pointRecordType;
    }

    @Nullable
    public final Float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(@Nullable Float speed) {
        this.speed = speed;
    }

    @Nullable
    public final Integer getVideoRecordType() {
        return this.videoRecordType;
    }

    public final void setVideoRecordType(@Nullable Integer videoRecordType) {
        this.videoRecordType = videoRecordType;
    }

    @Nullable
    public final String getWayPoint() {
        return this.wayPoint;
    }

    /**
     * Stored as a single string, with no parsing or validation in this class.
     */
    public final void setWayPoint(@Nullable String wayPoint) {
        this.wayPoint = wayPoint;
    }
}
