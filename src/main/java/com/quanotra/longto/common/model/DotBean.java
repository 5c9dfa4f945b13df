/*
 * Represents a map point with an id, a name, a type code, a pose, a min/max bound and a selected
 * flag, and carries it across a Parcel. The Parcel order is id, max, min, name, type, pose,
 * selected, which differs from the declaration order. The Parcel constructor follows
 * writeToParcel, not the field list, and nested Location and Pose values are read with their own
 * class loaders.
 */
package com.quanotra.longto.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点位实体
 */
public final class DotBean implements Parcelable {

    private Pose pose;
    private int type;
    /**
     * id and name default to empty strings, while pose, max and min stay null until set or read
     * from a Parcel.
     */
    private String id = "";
    private Location max;
    private Location min;
    private String name = "";
    private boolean selected;

    public final String getId() {
        return id;
    }

    public final void setId(String string) {
        id = string;
    }

    public final Location getMax() {
        return max;
    }

    public final void setMax(Location location) {
        max = location;
    }

    public final Location getMin() {
        return min;
    }

    public final void setMin(Location location) {
        min = location;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String string) {
        name = string;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setSelected(boolean z) {
        selected = z;
    }

    public final Pose getPose() {
        return pose;
    }

    public final void setPose(Pose pose) {
        this.pose = pose;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int i) {
        type = i;
    }


    public DotBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeParcelable(max, flags);
        parcel.writeParcelable(min, flags);
        parcel.writeString(name);
        parcel.writeInt(type);
        parcel.writeParcelable(pose, flags);
        // The flag goes out as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    /**
     * max is read before min here because writeToParcel writes it first; swapping either side
     * would swap the bound points.
     */
    public DotBean(Parcel parcel) {
        this();
        id = parcel.readString();
        max = parcel.readParcelable(Location.class.getClassLoader());
        min = parcel.readParcelable(Location.class.getClassLoader());
        name = parcel.readString();
        type = parcel.readInt();
        // A pose written as null is read back as null, so callers of getPose must allow for it.
        pose = parcel.readParcelable(Pose.class.getClassLoader());
        selected = (parcel.readByte() != 0);
    }

    /**
     * Android finds this field by its CREATOR name when unparcelling a DotBean.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<DotBean> {
        private CREATOR() {
        }

        @Override
        public DotBean createFromParcel(Parcel parcel) {
            return new DotBean(parcel);
        }

        @Override
        public DotBean[] newArray(int size) {
            return new DotBean[size];
        }
    }

}
