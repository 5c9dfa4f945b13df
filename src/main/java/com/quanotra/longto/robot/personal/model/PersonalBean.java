/*
 * Describes the signed-in user's profile as a Parcelable so it can move between screens: id,
 * phone, e-mail, nickname, avatar URL, role, avatar resource id and the CompanyBean of the current
 * company. writeToParcel writes the seven strings and then the company. The Parcel constructor
 * reads them back in the same order, passing CompanyBean's class loader so the nested object can
 * be rebuilt.
 */
package com.quanotra.longto.robot.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanotra.longto.robot.login.model.CompanyBean;

public final class PersonalBean implements Parcelable {

	private String userId;
	private String userPhone;
	private String userEMail;
	private String userNickName;
	private String avatarUrl;
	private String userRole;
	private String userAvatarResourceId;
	/**
	 * The constructor does not set this, so it is null until setCompanyInfo or parcel reading
	 * fills it.
	 */
	private CompanyBean companyInfo;

	public PersonalBean() {
		this.userId = "";
		this.userPhone = "";
		this.userEMail = "";
		this.userNickName = "";
		this.avatarUrl = "";
		this.userRole = "";
		this.userAvatarResourceId = "";
	}

	public int describeContents() {
		return 0;
	}

	public final String getAvatarUrl() {
		return this.avatarUrl;
	}

	public final CompanyBean getCompanyInfo() {
		return this.companyInfo;
	}

	public final String getUserAvatarResourceId() {
		return this.userAvatarResourceId;
	}

	public final String getUserEMail() {
		return this.userEMail;
	}

	public final String getUserId() {
		return this.userId;
	}

	public final String getUserNickName() {
		return this.userNickName;
	}

	public final String getUserPhone() {
		return this.userPhone;
	}

	public final String getUserRole() {
		return this.userRole;
	}

	public final void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public final void setCompanyInfo(CompanyBean companyInfo) {
		this.companyInfo = companyInfo;
	}

	public final void setUserAvatarResourceId(String userAvatarResourceId) {
		this.userAvatarResourceId = userAvatarResourceId;
	}

	public final void setUserEMail(String userEMail) {
		this.userEMail = userEMail;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	public final void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public final void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public final void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.userId);
		parcel.writeString(this.userPhone);
		parcel.writeString(this.userEMail);
		parcel.writeString(this.userNickName);
		parcel.writeString(this.avatarUrl);
		parcel.writeString(this.userRole);
		parcel.writeString(this.userAvatarResourceId);
		// writeParcelable records a null marker when there is no company and readParcelable
		// returns null for it, so an unset company survives the round trip.
		parcel.writeParcelable(this.companyInfo, i);
	}

	/**
	 * The private constructor leaves the static CREATOR field as the only instance, and Android
	 * looks that field up by this exact name.
	 */
	public static final class CREATOR implements android.os.Parcelable.Creator<PersonalBean> {
		private CREATOR() {
		}

		@Override
		public PersonalBean createFromParcel(Parcel parcel) {
			return new PersonalBean(parcel);
		}

		@Override
		public PersonalBean[] newArray(int i) {
			return new PersonalBean[i];
		}
	}

	public PersonalBean(Parcel parcel) {
		this();
		this.userId = parcel.readString();
		this.userPhone = parcel.readString();
		this.userEMail = parcel.readString();
		this.userNickName = parcel.readString();
		this.avatarUrl = parcel.readString();
		this.userRole = parcel.readString();
		this.userAvatarResourceId = parcel.readString();
		// The class loader lets Parcel find CompanyBean's CREATOR, and this read must stay last to
		// match the write order.
		this.companyInfo = parcel.readParcelable(CompanyBean.class.getClassLoader());
	}

	public static final CREATOR CREATOR = new CREATOR();
}
