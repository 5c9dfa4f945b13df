/*
 * Holds a map layer: lists of forbidden areas, forbidden lines and slow areas, each built from
 * Area objects, plus a timestamp and a version. Only the timestamp and version pass through the
 * Parcel: writeToParcel writes those two and the Parcel constructor reads them back in the same
 * order. After unparcelling, the three list fields are null.
 */
package com.quanotra.longto.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 图层
 */
public final class FunctionJson implements Parcelable {
    private ArrayList<Area> ForbiddenArea;
    /**
     * Lines use the same Area type as areas, so each line is also given by a min and a max
     * Location.
     */
    private ArrayList<Area> ForbiddenLine;
    private ArrayList<Area> SlowArea;
    private long TimeStamp;
    private int Version;

    /**
     * The getters return the stored list itself, so changes made by a caller show up in this
     * object.
     */
    public final ArrayList<Area> getForbiddenArea() {
        return ForbiddenArea;
    }

    public final void setForbiddenArea(ArrayList<Area> list) {
        ForbiddenArea = list;
    }

    public final ArrayList<Area> getForbiddenLine() {
        return ForbiddenLine;
    }

    public final void setForbiddenLine(ArrayList<Area> list) {
        ForbiddenLine = list;
    }

    public final ArrayList<Area> getSlowArea() {
        return SlowArea;
    }

    public final void setSlowArea(ArrayList<Area> list) {
        SlowArea = list;
    }

    public final long getTimeStamp() {
        return TimeStamp;
    }

    public final void setTimeStamp(long j) {
        TimeStamp = j;
    }

    public final int getVersion() {
        return Version;
    }

    public final void setVersion(int i) {
        Version = i;
    }

    public FunctionJson() {
    }

    @Override
    public int describeContents() {
       return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The long goes first and the int second; the Parcel constructor reads them in that order.
        parcel.writeLong( TimeStamp);
        parcel.writeInt( Version);
    }

    public FunctionJson(Parcel parcel) {
        this();
        TimeStamp = parcel.readLong();
        Version = parcel.readInt();
    }

    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<FunctionJson> {
        private CREATOR() {
        }

        @Override
        public FunctionJson createFromParcel(Parcel parcel) {
            return new FunctionJson(parcel);
        }

        @Override
        public FunctionJson[] newArray(int size) {
            return new FunctionJson[size];
        }
    }
}
