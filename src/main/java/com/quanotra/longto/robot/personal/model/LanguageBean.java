/*
 * Describes one language option, with its id, name, short code and sort position plus a revision
 * number and created/updated stamps, and lets it travel in a Bundle or Intent as a Parcelable.
 * writeToParcel writes an int, seven strings and an int, and the Parcel constructor reads them
 * back in the same order. The public static CREATOR field is what Android uses to rebuild
 * instances from a Parcel.
 */
package com.quanotra.longto.robot.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LanguageBean implements Parcelable {

	private int revision;
	private String createdBy;
	private String createdTime;
	private String updatedBy;
	private String updatedTime;
	private String languageId;
	private String languageName;
	private String languageShort;
	private int sortNo;

	/**
	 * Every string starts empty, and revision and sortNo start at 0.
	 */
	public LanguageBean() {
		this.createdBy = "";
		this.createdTime = "";
		this.updatedBy = "";
		this.updatedTime = "";
		this.languageId = "";
		this.languageName = "";
		this.languageShort = "";
	}

	/**
	 * No file descriptors are written, so there are no content flags to report.
	 */
	public int describeContents() {
		return 0;
	}

	public final String getCreatedBy() {
		return this.createdBy;
	}

	public final String getCreatedTime() {
		return this.createdTime;
	}

	public final String getLanguageId() {
		return this.languageId;
	}

	public final String getLanguageName() {
		return this.languageName;
	}

	public final String getLanguageShort() {
		return this.languageShort;
	}

	public final int getRevision() {
		return this.revision;
	}

	public final int getSortNo() {
		return this.sortNo;
	}

	public final String getUpdatedBy() {
		return this.updatedBy;
	}

	public final String getUpdatedTime() {
		return this.updatedTime;
	}

	public final void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public final void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public final void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public final void setLanguageName(String languageName) {
		this.languageName = languageName;
	}

	public final void setLanguageShort(String languageShort) {
		this.languageShort = languageShort;
	}

	public final void setRevision(int revision) {
		this.revision = revision;
	}

	public final void setSortNo(int sortNo) {
		this.sortNo = sortNo;
	}

	public final void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public final void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	/**
	 * The private constructor leaves the CREATOR field at the bottom of the class as the single
	 * instance.
	 */
	public static final class CREATOR implements Creator<LanguageBean> {
		private CREATOR() {}

		@Override
		public LanguageBean createFromParcel(Parcel parcel) {
			return new LanguageBean(parcel);

		}

		@Override
		public LanguageBean[] newArray(int i) {
			// Used by Parcel to size arrays of this type; the elements start as null.
			return new LanguageBean[i];
		}
	}

	/**
	 * This order is a contract with LanguageBean(Parcel): adding, removing or moving a field here
	 * needs the same change there, or later values are read into the wrong members.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeInt(this.revision);
		parcel.writeString(this.createdBy);
		parcel.writeString(this.createdTime);
		parcel.writeString(this.updatedBy);
		parcel.writeString(this.updatedTime);
		parcel.writeString(this.languageId);
		parcel.writeString(this.languageName);
		parcel.writeString(this.languageShort);
		parcel.writeInt(this.sortNo);
	}

	public LanguageBean(Parcel parcel) {
		// this() first sets the empty defaults, but readString can still put null back for a field
		// that was written as null.
		this();
		this.revision = parcel.readInt();
		this.createdBy = parcel.readString();
		this.createdTime = parcel.readString();
		this.updatedBy = parcel.readString();
		this.updatedTime = parcel.readString();
		this.languageId = parcel.readString();
		this.languageName = parcel.readString();
		this.languageShort = parcel.readString();
		this.sortNo = parcel.readInt();
	}

	/**
	 * Android finds this through reflection by the exact name CREATOR, so it must stay public,
	 * static and named this way.
	 */
	public static final CREATOR CREATOR = new CREATOR();
}
