/*
 * Stores a chassis position as two integer coordinates, x and y, and makes it parcelable so it can
 * be nested in Area, ConfigJson and DotBean. writeToParcel writes x then y, and the Parcel
 * constructor reads them back in the same order.
 */
package com.quanotra.longto.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 底盘位置实体
 */
public final class Location implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(x);
        parcel.writeInt(y);
    }

    public Location(Parcel parcel) {
        this();
        // Both values are untagged ints, so reading y first would swap the coordinates without any
        // error.
        x = parcel.readInt();
        y = parcel.readInt();
    }

    public Location() {
    }

    /**
     * Used by the readParcelable calls of the classes that nest a Location.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<Location> {
        private CREATOR() {
        }

        @Override
        public Location createFromParcel(Parcel parcel) {
            return new Location(parcel);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    }


    private int x;
    private int y;

    public final int getX() {
        return x;
    }

    public final void setX(int i) {
        x = i;
    }

    public final int getY() {
        return y;
    }

    public final void setY(int i) {
        y = i;
    }
}
