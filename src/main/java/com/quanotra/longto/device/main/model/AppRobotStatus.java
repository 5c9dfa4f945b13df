/*
 * Carries codes and descriptions for an app, page, status and task, and moves them across Android
 * Parcels. writeToParcel writes each boxed Integer code followed by its string, and the Parcel
 * constructor reads them back in that same order, so the two must change together. Null codes
 * survive the trip as null. Descriptions start empty but take whatever the parcel or setters
 * supply, including null.
 */
package com.quanotra.longto.device.main.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppRobotStatus implements Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR; renaming it stops
     * AppRobotStatus from being rebuilt from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private Integer appCode;
    private String appDesc;
    private Integer pageCode;
    private String pageDesc;
    private Integer status;
    private String statusDesc;
    private Integer taskCode;
    private String taskDesc;

    /**
     * Descriptions start as empty strings, while the four codes stay null until set.
     */
    public AppRobotStatus() {
        this.appDesc = "";
        this.pageDesc = "";
        this.statusDesc = "";
        this.taskDesc = "";
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them, because any mismatch shifts
     * every later read. this() applies defaults first, and the reads then overwrite them.
     */
    public AppRobotStatus(Parcel parcel) {
        this();
        // readValue returns null when a null code was written, and the instanceof test maps that,
        // or any non-Integer value, to null instead of throwing. Integer.TYPE is the primitive int
        // class, whose getClassLoader returns null.
        Object rawAppCode = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer appCodeValue = rawAppCode instanceof Integer ? (Integer) rawAppCode : null;
        this.appCode = appCodeValue;
        this.appDesc = parcel.readString();
        Object rawPageCode = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer pageCodeValue = rawPageCode instanceof Integer ? (Integer) rawPageCode : null;
        this.pageCode = pageCodeValue;
        this.pageDesc = parcel.readString();
        Object rawStatus = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer statusValue = rawStatus instanceof Integer ? (Integer) rawStatus : null;
        this.status = statusValue;
        this.statusDesc = parcel.readString();
        Object rawTaskCode = parcel.readValue(Integer.TYPE.getClassLoader());
        Integer taskCodeValue = rawTaskCode instanceof Integer ? (Integer) rawTaskCode : null;
        this.taskCode = taskCodeValue;
        this.taskDesc = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getAppCode() {
        return this.appCode;
    }

    public final String getAppDesc() {
        return this.appDesc;
    }

    public final Integer getPageCode() {
        return this.pageCode;
    }

    public final String getPageDesc() {
        return this.pageDesc;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusDesc() {
        return this.statusDesc;
    }

    public final Integer getTaskCode() {
        return this.taskCode;
    }

    public final String getTaskDesc() {
        return this.taskDesc;
    }

    public final void setAppCode(Integer appCode) {
        this.appCode = appCode;
    }

    public final void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public final void setPageCode(Integer pageCode) {
        this.pageCode = pageCode;
    }

    public final void setPageDesc(String pageDesc) {
        this.pageDesc = pageDesc;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public final void setTaskCode(Integer taskCode) {
        this.taskCode = taskCode;
    }

    public final void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeValue tags each code with its type, so a null code is written as a null entry
        // rather than failing on unboxing as writeInt would.
        parcel.writeValue(this.appCode);
        parcel.writeString(this.appDesc);
        parcel.writeValue(this.pageCode);
        parcel.writeString(this.pageDesc);
        parcel.writeValue(this.status);
        parcel.writeString(this.statusDesc);
        parcel.writeValue(this.taskCode);
        parcel.writeString(this.taskDesc);
    }

    public static final class CREATOR implements Parcelable.Creator<AppRobotStatus> {
        private CREATOR() {
        }

        @Override
        public AppRobotStatus createFromParcel(Parcel parcel) {
            return new AppRobotStatus(parcel);
        }

        @Override
        public AppRobotStatus[] newArray(int size) {
            return new AppRobotStatus[size];
        }
    }
}
