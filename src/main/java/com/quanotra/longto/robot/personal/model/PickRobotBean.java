/*
 * Carries a chosen robot's name, id and serial number between screens as a Parcelable.
 * writeToParcel writes name, id and serial number in that order, and the Parcel constructor reads
 * them in the same order. Swapping either order would put, for example, the id into robotName.
 */
package com.quanotra.longto.robot.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PickRobotBean implements Parcelable {

	private String robotName;
	private String robotId;
	private String robotSn;

	/**
	 * All three fields start as empty strings.
	 */
	public PickRobotBean() {
		this.robotName = "";
		this.robotId = "";
		this.robotSn = "";
	}

	public int describeContents() {
		return 0;
	}

	public final String getRobotId() {
		return this.robotId;
	}

	public final String getRobotName() {
		return this.robotName;
	}

	public final String getRobotSn() {
		return this.robotSn;
	}

	public final void setRobotId(String robotId) {
		this.robotId = robotId;
	}

	public final void setRobotName(String robotName) {
		this.robotName = robotName;
	}

	public final void setRobotSn(String robotSn) {
		this.robotSn = robotSn;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(this.robotName);
		parcel.writeString(this.robotId);
		parcel.writeString(this.robotSn);
	}

	public static final class CREATOR implements android.os.Parcelable.Creator<PickRobotBean> {
		private CREATOR() {}

		@Override
		public PickRobotBean createFromParcel(Parcel parcel) {
			return new PickRobotBean(parcel);

		}

		@Override
		public PickRobotBean[] newArray(int i) {
			return new PickRobotBean[i];
		}
	}

	public PickRobotBean(Parcel parcel) {
		this();
		this.robotName = parcel.readString();
		this.robotId = parcel.readString();
		this.robotSn = parcel.readString();
	}

	/**
	 * Android rebuilds instances through this field and finds it by its exact name.
	 */
	public static final CREATOR CREATOR = new CREATOR();

}
