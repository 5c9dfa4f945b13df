/*
 * Holds a map description: an origin Location, an integer resolution, a timestamp, a transform
 * Pose and a version number, and moves them through a Parcel. writeToParcel and the Parcel
 * constructor walk the five fields in one fixed order, mixing nested parcelables with primitives.
 * Adding a field means adding it at the same position on both sides, or every later value is
 * misread.
 */
package com.quanotra.longto.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地图描述文件实体类
 */
public final class ConfigJson implements Parcelable {


    private Location OriginPose;
    private int Resolution;
    private long TimeStamp;
    private Pose TransformPose;
    private int Version;

    public final Location getOriginPose() {
        return OriginPose;
    }

    public final void setOriginPose(Location location) {
        OriginPose = location;
    }

    public final int getResolution() {
        return Resolution;
    }

    public final void setResolution(int i) {
        Resolution = i;
    }

    public final long getTimeStamp() {
        return TimeStamp;
    }

    public final void setTimeStamp(long j) {
        TimeStamp = j;
    }


    public final Pose getTransformPose() {
        return TransformPose;
    }

    public final void setTransformPose(Pose pose) {
        TransformPose = pose;
    }

    public final int getVersion() {
        return Version;
    }

    public final void setVersion(int i) {
        Version = i;
    }


    public ConfigJson() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(OriginPose, flags);
        parcel.writeInt( Resolution);
        parcel.writeLong( TimeStamp);
        parcel.writeParcelable( TransformPose, flags);
        parcel.writeInt( Version);
    }

    public ConfigJson(Parcel parcel) {
        this();
        // Nested objects use their own class loader so the runtime can find the CREATOR of
        // Location and Pose; a null written for either is read back as null.
        OriginPose = parcel.readParcelable(Location.class.getClassLoader());
        // The primitives are read between the parcelables with matching widths: reading a long
        // where an int was written would shift every later field.
        Resolution = parcel.readInt();
        TimeStamp = parcel.readLong();
        TransformPose = parcel.readParcelable(Pose.class.getClassLoader());
        Version = parcel.readInt();
    }

    /**
     * Looked up by name when a ConfigJson is read from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<ConfigJson> {
        private CREATOR() {
        }

        @Override
        public ConfigJson createFromParcel(Parcel parcel) {
            return new ConfigJson(parcel);
        }

        @Override
        public ConfigJson[] newArray(int size) {
            return new ConfigJson[size];
        }
    }

}
