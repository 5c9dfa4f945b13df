/*
 * Describes one robot through identity, location, map, energy, status and ownership strings and
 * numbers, plus a nested AppRobotStatus, and moves it across Android Parcels. writeToParcel writes
 * the fields in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence, so adding, removing or reordering a field means editing both together. Strings go
 * through writeString and readString, and the three Integer fields go through writeValue and
 * readValue so that null survives. The nested status goes last, through writeParcelable and
 * readParcelable.
 */
package com.quanotra.longto.device.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RobotDetailBean implements Parcelable {
    /**
     * Android looks up this public static field named CREATOR to rebuild the bean from a Parcel,
     * including when it sits inside another Parcelable or a Bundle.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String caeSn;
    private String companyId;
    private String createdBy;
    private String createdTime;
    private String deadlineDate;
    private String ip;
    private String locationCity;
    private String locationCityName;
    private String locationCountry;
    private String locationCountryName;
    private String locationDetail;
    private String locationProvince;
    private String locationProvinceName;
    private String mapId;
    /**
     * revision, robotEnergy and robotStatus are boxed so that null can be stored and passed
     * through the parcel; the no-argument constructor sets them to 0.
     */
    private Integer revision;
    private String robotDeviceNo;
    private Integer robotEnergy;
    private String robotHardSn;
    private String robotId;
    private String robotMac;
    private String robotName;
    private String robotSn;
    private Integer robotStatus;
    private String robotStatusTranslateCode;
    private String robotType;
    private String robotTypeTranslateCode;
    /**
     * This nested status object stays null after the no-argument constructor, and the parcel may
     * carry null for it too, so readers must check it.
     */
    private AppRobotStatus sAppRobotStatus;
    private String updatedBy;
    private String updatedTime;
    private String userId;
    private String userRealName;

    /**
     * Sets every String to empty and the three Integer fields to 0, leaving sAppRobotStatus as the
     * only null field.
     */
    public RobotDetailBean() {
        this.caeSn = "";
        this.companyId = "";
        this.createdBy = "";
        this.createdTime = "";
        this.deadlineDate = "";
        this.ip = "";
        this.locationCity = "";
        this.locationCityName = "";
        this.locationCountry = "";
        this.locationCountryName = "";
        this.locationDetail = "";
        this.locationProvince = "";
        this.locationProvinceName = "";
        this.mapId = "";
        this.revision = 0;
        this.robotDeviceNo = "";
        this.robotEnergy = 0;
        this.robotHardSn = "";
        this.robotId = "";
        this.robotMac = "";
        this.robotName = "";
        this.robotSn = "";
        this.robotStatus = 0;
        this.robotStatusTranslateCode = "";
        this.robotType = "";
        this.robotTypeTranslateCode = "";
        this.updatedBy = "";
        this.updatedTime = "";
        this.userId = "";
        this.userRealName = "";
    }
    /**
     * Must mirror writeToParcel field for field, because one extra or missing read shifts every
     * later value into the wrong field. this() runs first, but the reads then overwrite every
     * default it sets, so a null written by the sender comes back as null, not as the empty
     * default.
     */
    public RobotDetailBean(Parcel parcel) {
        this();
        // This first read takes the first string writeToParcel wrote, caeSn, and every later read
        // depends on this position.
        this.caeSn = parcel.readString();
        this.companyId = parcel.readString();
        this.createdBy = parcel.readString();
        this.createdTime = parcel.readString();
        this.deadlineDate = parcel.readString();
        this.ip = parcel.readString();
        this.locationCity = parcel.readString();
        this.locationCityName = parcel.readString();
        this.locationCountry = parcel.readString();
        this.locationCountryName = parcel.readString();
        this.locationDetail = parcel.readString();
        this.locationProvince = parcel.readString();
        this.locationProvinceName = parcel.readString();
        this.mapId = parcel.readString();
        // A null revision was written as a null entry, so readValue returns null and the
        // instanceof test yields null. A non-null Integer such as 3 comes back as 3.
        Object rawRevision = parcel.readValue(Integer.TYPE.getClassLoader());
        this.revision = rawRevision instanceof Integer ? (Integer) rawRevision : null;
        this.robotDeviceNo = parcel.readString();
        // Follows the same pattern as revision. For example, an energy of 85 written by writeValue
        // reads back as Integer 85, and a null energy reads back as null.
        Object rawRobotEnergy = parcel.readValue(Integer.TYPE.getClassLoader());
        this.robotEnergy = rawRobotEnergy instanceof Integer ? (Integer) rawRobotEnergy : null;
        this.robotHardSn = parcel.readString();
        this.robotId = parcel.readString();
        this.robotMac = parcel.readString();
        this.robotName = parcel.readString();
        this.robotSn = parcel.readString();
        Object rawRobotStatus = parcel.readValue(Integer.TYPE.getClassLoader());
        this.robotStatus = rawRobotStatus instanceof Integer ? (Integer) rawRobotStatus : null;
        this.robotStatusTranslateCode = parcel.readString();
        this.robotType = parcel.readString();
        this.robotTypeTranslateCode = parcel.readString();
        this.updatedBy = parcel.readString();
        this.updatedTime = parcel.readString();
        this.userId = parcel.readString();
        this.userRealName = parcel.readString();
        // Read last because writeToParcel writes it last. The AppRobotStatus class loader is
        // passed so the nested object can be resolved through its CREATOR, and a null written by
        // the sender comes back as null.
        this.sAppRobotStatus = (AppRobotStatus) parcel.readParcelable(AppRobotStatus.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
        return 0;
    }

    public final String getCaeSn() {
        return this.caeSn;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getCreatedBy() {
        return this.createdBy;
    }

    public final String getCreatedTime() {
        return this.createdTime;
    }

    public final String getDeadlineDate() {
        return this.deadlineDate;
    }

    public final String getIp() {
        return this.ip;
    }

    public final String getLocationCity() {
        return this.locationCity;
    }

    public final String getLocationCityName() {
        return this.locationCityName;
    }

    public final String getLocationCountry() {
        return this.locationCountry;
    }

    public final String getLocationCountryName() {
        return this.locationCountryName;
    }

    public final String getLocationDetail() {
        return this.locationDetail;
    }

    public final String getLocationProvince() {
        return this.locationProvince;
    }

    public final String getLocationProvinceName() {
        return this.locationProvinceName;
    }

    public final String getMapId() {
        return this.mapId;
    }

    /**
     * May return null when the bean was unparceled from a null revision or setRevision(null) was
     * called, so unbox with care.
     */
    public final Integer getRevision() {
        return this.revision;
    }

    public final String getRobotDeviceNo() {
        return this.robotDeviceNo;
    }

    /**
     * Follows the same null rules as getRevision, with a default of 0.
     */
    public final Integer getRobotEnergy() {
        return this.robotEnergy;
    }

    public final String getRobotHardSn() {
        return this.robotHardSn;
    }

    public final String getRobotId() {
        return this.robotId;
    }

    public final String getRobotMac() {
        return this.robotMac;
    }

    public final String getRobotName() {
        return this.robotName;
    }

    public final String getRobotSn() {
        return this.robotSn;
    }

    /**
     * Returns an Integer code, while RobotItem carries robotStatus as a String, so converting
     * between them is up to the caller.
     */
    public final Integer getRobotStatus() {
        return this.robotStatus;
    }

    public final String getRobotStatusTranslateCode() {
        return this.robotStatusTranslateCode;
    }

    public final String getRobotType() {
        return this.robotType;
    }

    public final String getRobotTypeTranslateCode() {
        return this.robotTypeTranslateCode;
    }

    /**
     * Returns null unless a status was set or came through the parcel.
     */
    public final AppRobotStatus getSAppRobotStatus() {
        return this.sAppRobotStatus;
    }

    public final String getUpdatedBy() {
        return this.updatedBy;
    }

    public final String getUpdatedTime() {
        return this.updatedTime;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserRealName() {
        return this.userRealName;
    }

    /**
     * Setters store values as given with no null or format checks, so a null passed here is later
     * written and read back as null.
     */
    public final void setCaeSn(String caeSn) {
        this.caeSn = caeSn;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public final void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public final void setDeadlineDate(String deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final void setLocationCity(String locationCity) {
        this.locationCity = locationCity;
    }

    public final void setLocationCityName(String locationCityName) {
        this.locationCityName = locationCityName;
    }

    public final void setLocationCountry(String locationCountry) {
        this.locationCountry = locationCountry;
    }

    public final void setLocationCountryName(String locationCountryName) {
        this.locationCountryName = locationCountryName;
    }

    public final void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    public final void setLocationProvince(String locationProvince) {
        this.locationProvince = locationProvince;
    }

    public final void setLocationProvinceName(String locationProvinceName) {
        this.locationProvinceName = locationProvinceName;
    }

    public final void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public final void setRevision(Integer revision) {
        this.revision = revision;
    }

    public final void setRobotDeviceNo(String robotDeviceNo) {
        this.robotDeviceNo = robotDeviceNo;
    }

    public final void setRobotEnergy(Integer robotEnergy) {
        this.robotEnergy = robotEnergy;
    }

    public final void setRobotHardSn(String robotHardSn) {
        this.robotHardSn = robotHardSn;
    }

    public final void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public final void setRobotMac(String robotMac) {
        this.robotMac = robotMac;
    }

    public final void setRobotName(String robotName) {
        this.robotName = robotName;
    }

    public final void setRobotSn(String robotSn) {
        this.robotSn = robotSn;
    }

    public final void setRobotStatus(Integer robotStatus) {
        this.robotStatus = robotStatus;
    }

    public final void setRobotStatusTranslateCode(String robotStatusTranslateCode) {
        this.robotStatusTranslateCode = robotStatusTranslateCode;
    }

    public final void setRobotType(String robotType) {
        this.robotType = robotType;
    }

    public final void setRobotTypeTranslateCode(String robotTypeTranslateCode) {
        this.robotTypeTranslateCode = robotTypeTranslateCode;
    }

    /**
     * Stores the reference, which writeToParcel later nests through AppRobotStatus.writeToParcel;
     * a null is written as a null entry.
     */
    public final void setSAppRobotStatus(AppRobotStatus appRobotStatus) {
        this.sAppRobotStatus = appRobotStatus;
    }

    public final void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public final void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    /**
     * The field order here is the wire format that the Parcel constructor reads back, so keep both
     * in the same order. flags is passed on to the nested AppRobotStatus.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.caeSn);
        parcel.writeString(this.companyId);
        parcel.writeString(this.createdBy);
        parcel.writeString(this.createdTime);
        parcel.writeString(this.deadlineDate);
        parcel.writeString(this.ip);
        parcel.writeString(this.locationCity);
        parcel.writeString(this.locationCityName);
        parcel.writeString(this.locationCountry);
        parcel.writeString(this.locationCountryName);
        parcel.writeString(this.locationDetail);
        parcel.writeString(this.locationProvince);
        parcel.writeString(this.locationProvinceName);
        parcel.writeString(this.mapId);
        // writeValue is used rather than writeInt so that a null Integer is tagged and written
        // instead of throwing on unboxing.
        parcel.writeValue(this.revision);
        parcel.writeString(this.robotDeviceNo);
        parcel.writeValue(this.robotEnergy);
        parcel.writeString(this.robotHardSn);
        parcel.writeString(this.robotId);
        parcel.writeString(this.robotMac);
        parcel.writeString(this.robotName);
        parcel.writeString(this.robotSn);
        parcel.writeValue(this.robotStatus);
        parcel.writeString(this.robotStatusTranslateCode);
        parcel.writeString(this.robotType);
        parcel.writeString(this.robotTypeTranslateCode);
        parcel.writeString(this.updatedBy);
        parcel.writeString(this.updatedTime);
        parcel.writeString(this.userId);
        parcel.writeString(this.userRealName);
        // Written last to match the final read in the Parcel constructor; a null status is written
        // as a null entry.
        parcel.writeParcelable(this.sAppRobotStatus, flags);
    }

    /**
     * The single instance is exposed through the CREATOR field, and the private constructor keeps
     * other code from making more.
     */
    public static final class CREATOR implements Parcelable.Creator<RobotDetailBean> {
        private CREATOR() {
        }

        @Override
        public RobotDetailBean createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads fields in the order writeToParcel
            // wrote them.
            return new RobotDetailBean(parcel);
        }

        @Override
        public RobotDetailBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new RobotDetailBean[size];
        }
    }
}
