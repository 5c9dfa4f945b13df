/*
 * Stores a pose as three integers t, x and y and passes them through a Parcel in that order, t
 * first. ConfigJson and DotBean nest it, and their readParcelable calls rely on the CREATOR field
 * below.
 */
package com.quanotra.longto.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 位姿实体类
 */
public final class Pose implements Parcelable {



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt( t);
        parcel.writeInt( x);
        parcel.writeInt( y);
    }

    public Pose(Parcel parcel) {
        this();
        // All three are untagged ints, so the read order t, x, y must match writeToParcel exactly.
        t = parcel.readInt();
        x = parcel.readInt();
        y = parcel.readInt();
    }


    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<Pose> {
        private CREATOR() {
        }

        @Override
        public Pose createFromParcel(Parcel parcel) {
            return new Pose(parcel);
        }

        @Override
        public Pose[] newArray(int size) {
            return new Pose[size];
        }
    }



    private int t;
    private int x;
    private int y;


    public final int getT() {
        return t;
    }

    public final void setT(int i) {
        t = i;
    }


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

    /**
     * Leaves t, x and y at 0; the Parcel constructor calls it before overwriting them.
     */
    public Pose() {
    }
}
