/*
 * Holds the four string fields of a new feedback entry: fault description, feedback type, urgency
 * and robot id. There is no constructor, so every field stays null until its setter runs, unlike
 * the sibling model classes that default to empty strings.
 */
package com.quanotra.longto.robot.personal.model;

public final class AddFeedBackParam {

	// 问题描述
	private String faultDescription;
	// 反馈类型
	private String feedbackType;
	// 紧急程度
	private String emergencyDegree;
	// 机器人id
	private String robotId;

	public final String getFaultDescription() {
		return faultDescription;
	}

	public final void setFaultDescription(String faultDescription) {
		this.faultDescription = faultDescription;
	}

	public final String getFeedbackType() {
		return feedbackType;
	}

	public final void setFeedbackType(String feedbackType) {
		this.feedbackType = feedbackType;
	}

	public final String getEmergencyDegree() {
		return emergencyDegree;
	}

	public final void setEmergencyDegree(String emergencyDegree) {
		this.emergencyDegree = emergencyDegree;
	}

	public final String getRobotId() {
		return robotId;
	}

	public final void setRobotId(String robotId) {
		this.robotId = robotId;
	}
}
