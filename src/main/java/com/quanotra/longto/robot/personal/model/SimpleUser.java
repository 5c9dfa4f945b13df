package com.quanotra.longto.robot.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanotra.longto.robot.login.model.CompanyBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * User profile passed between components as a Parcelable. Fields start as empty strings and
 * companyList as null; after unparcelling, any field that was written as null reads back as null.
 */
public final class SimpleUser implements Parcelable {
    public static final CREATOR CREATOR = new CREATOR(null);
    /**
     * @feature 用户头像
     */
    private String avatar = "";
    /**
     * @feature 用户昵称
     */
    private String nickName = "";
    /**
     * @feature 用户手机号
     */
    private String phone = "";
    /**
     * @feature 用户邮箱
     */
    private String email = "";
    /**
     * @feature 用户所属的公司名称
     */
    private String company = "";
    /**
     * @feature 用户所属的公司id
     */
    private String companyId = "";
    private String permission = "";
    /**
     * @feature 用户id
     */
    private String userId = "";


    private String userAvatarResourceId = "";
    /**
     * @feature 公司列表
     */
    private List<CompanyBean> companyList;

    public SimpleUser() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: nine strings, then the
     * company list. Reordering, adding or removing a field on only one side shifts every later
     * value.
     */
    public SimpleUser(Parcel parcel) {
        this();

        Intrinsics.checkNotNullParameter(parcel, "parcel");
        avatar = parcel.readString();
        nickName = parcel.readString();
        phone = parcel.readString();
        email = parcel.readString();
        company = parcel.readString();
        companyId = parcel.readString();
        permission = parcel.readString();
        userId = parcel.readString();
        userAvatarResourceId = parcel.readString();
        // A null list written by writeTypedList reads back as null, not as an empty list.
        companyList = parcel.createTypedArrayList(CompanyBean.CREATOR);
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getCompanyId() {
        return this.companyId;
    }

    public final List<CompanyBean> getCompanyList() {
        return this.companyList;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getPermission() {
        return this.permission;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getUserAvatarResourceId() {
        return this.userAvatarResourceId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAvatar(String str) {
        this.avatar = str;
    }

    public final void setCompany(String str) {
        this.company = str;
    }

    public final void setCompanyId(String str) {
        this.companyId = str;
    }

    public final void setCompanyList(List<CompanyBean> list) {
        this.companyList = list;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setNickName(String str) {
        this.nickName = str;
    }

    public final void setPermission(String str) {
        this.permission = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setUserAvatarResourceId(String str) {
        this.userAvatarResourceId = str;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the wire format read by the Parcel constructor; keep the two in step.
        Intrinsics.checkNotNullParameter(dest, "parcel");

        dest.writeString(avatar);
        dest.writeString(nickName);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(company);
        dest.writeString(companyId);
        dest.writeString(permission);
        dest.writeString(userId);
        dest.writeString(userAvatarResourceId);
        dest.writeTypedList(companyList);
    }

    public static final class CREATOR implements Parcelable.Creator<SimpleUser> {
        private CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public SimpleUser createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Delegates to the Parcel constructor so the field order is kept in one place.
            return new SimpleUser(parcel);
        }

        @Override
        public SimpleUser[] newArray(int size) {
            // Entries start as null.
            return new SimpleUser[size];
        }
    }
}
