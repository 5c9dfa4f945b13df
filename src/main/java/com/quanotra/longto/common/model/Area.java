/*
 * Describes a range bounded by two Location points, min and max, and carries it through a Parcel.
 * Both points are written with writeParcelable and read back in the same order with Location's
 * class loader, so a null point comes back as null.
 */
package com.quanotra.longto.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 范围实体
 */
public final class Area implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(min, flags);
        parcel.writeParcelable(max, flags);
    }

    public Area(Parcel parcel) {
        this();
        // min is read before max to match writeToParcel; reversing one side would swap the bounds.
        min = parcel.readParcelable(Location.class.getClassLoader());
        max = parcel.readParcelable(Location.class.getClassLoader());
    }

    public Area() {
    }

    /**
     * Android finds this field by its CREATOR name when rebuilding an Area.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<Area> {
        private CREATOR() {
        }

        @Override
        public Area createFromParcel(Parcel parcel) {
            return new Area(parcel);
        }

        @Override
        public Area[] newArray(int size) {
            return new Area[size];
        }
    }

    private Location min;
    private Location max;

    public final Location getMin() {
        return min;
    }

    public final void setMin(Location location) {
        min = location;
    }

    public final Location getMax() {
        return max;
    }

    public final void setMax(Location location) {
        max = location;
    }

}
