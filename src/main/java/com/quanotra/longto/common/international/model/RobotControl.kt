/*
 * Holds a fixed set of named text values for robot-control features such as patrol, mapping,
 * navigation, video and speed control, as one immutable record.
 */
package com.quanotra.longto.common.international.model

/**
 * Every property is a non-null String with no default, so a caller must supply all of them at
 * construction; equals, hashCode and copy compare or carry over every field.
 */
data class RobotControl(
    val cantExecuteCurrent: String,
    val charge: String,
    val chooseSecurityPatrol: String,
    val controlByUser: String,
    val controlHead: String,
    val controlModeMsg: String,
    val controlSpeed: String,
    val controller: String,
    val controlwheel: String,
    val createMap: String,
    val createMapMsg: String,
    val cruise: String,
    val endMark: String,
    val executeConfirm: String,
    val executeTask: String,
    val go: String,
    val goBack: String,
    val gotoTarget: String,
    val mapName: String,
    val monitor: String,
    val moveModeMsg: String,
    val nav: String,
    val noVideo: String,
    val outPatrolMsg: String,
    val play: String,
    val pointList: String,
    val position: String,
    val positionMsg: String,
    val realTimeVideo: String,
    val reset: String,
    val securityPatrol: String,
    val sportSwitchBtn: String,
    val startExecute: String,
    val startMark: String,
    val tip: String,
    val videoError1: String,
    val videoError2: String,
    val welcome: String
)
