/*
 * Describes one submitted feedback entry: the robot's name, serial number and type, the fault
 * text, the creation time, the feedback type and the urgency, held both as emergencyDegree and
 * emergencyDegreeName. All fields are strings. The constructor gives feedbackType the value "0"
 * and every other field an empty string, so a freshly built bean has no null fields.
 */
package com.quanotra.longto.robot.personal.model;

public final class FeedbackBean {

	private String createdTime;
	private String emergencyDegree;
	private String emergencyDegreeName;
	private String faultDescription;
	private String feedbackType;
	private String robotName;
	private String robotSn;
	private String robotType;

	/**
	 * The setters accept null, so the non-null defaults hold only until a setter is given null.
	 */
	public FeedbackBean() {
		this.feedbackType = "0";
		this.robotType = "";
		this.robotName = "";
		this.robotSn = "";
		this.emergencyDegree = "";
		this.emergencyDegreeName = "";
		this.createdTime = "";
		this.faultDescription = "";
	}

	public final String getCreatedTime() {
		return this.createdTime;
	}

	public final String getEmergencyDegree() {
		return this.emergencyDegree;
	}

	public final String getEmergencyDegreeName() {
		return this.emergencyDegreeName;
	}

	public final String getFaultDescription() {
		return this.faultDescription;
	}

	public final String getFeedbackType() {
		return this.feedbackType;
	}

	public final String getRobotName() {
		return this.robotName;
	}

	public final String getRobotSn() {
		return this.robotSn;
	}

	public final String getRobotType() {
		return this.robotType;
	}

	public final void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public final void setEmergencyDegree(String emergencyDegree) {
		this.emergencyDegree = emergencyDegree;
	}

	public final void setEmergencyDegreeName(String emergencyDegreeName) {
		this.emergencyDegreeName = emergencyDegreeName;
	}

	public final void setFaultDescription(String faultDescription) {
		this.faultDescription = faultDescription;
	}

	public final void setFeedbackType(String feedbackType) {
		this.feedbackType = feedbackType;
	}

	public final void setRobotName(String robotName) {
		this.robotName = robotName;
	}

	public final void setRobotSn(String robotSn) {
		this.robotSn = robotSn;
	}

	public final void setRobotType(String robotType) {
		this.robotType = robotType;
	}
}
