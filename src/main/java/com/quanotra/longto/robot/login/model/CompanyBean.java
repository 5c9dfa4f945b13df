/*
 * Holds a company's id and name and writes them into an Android Parcel, so a CompanyBean, such as
 * an entry in LoginResult's companyList, can be passed through a Bundle or Intent. writeToParcel
 * and the Parcel constructor must keep the same field order: id first, then name.
 */
package com.quanotra.longto.robot.login.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CompanyBean implements Parcelable {
    /**
     * Android finds the creator through a public static field named CREATOR, so this field must
     * keep that name.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private String companyId = "";
    private String companyName = "";

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public CompanyBean() {
    }

    /**
     * Reads fields in the order writeToParcel wrote them: companyId, then companyName. A null that
     * was written reads back as null and replaces the "" defaults.
     */
    public CompanyBean(Parcel parcel) {
        this.companyId = parcel.readString();
        this.companyName = parcel.readString();
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.companyId);
        parcel.writeString(this.companyName);
    }

    public static final class CREATOR implements Parcelable.Creator<CompanyBean> {
        private CREATOR() {
        }

        @Override
        public CompanyBean createFromParcel(Parcel parcel) {
            return new CompanyBean(parcel);
        }

        @Override
        public CompanyBean[] newArray(int size) {
            return new CompanyBean[size];
        }
    }
}
