/*
 * Holds 43 read-only, non-null String values together as one immutable value object, with no logic
 * of its own.
 */
package com.quanotra.longto.common.international.model

/**
 * The constructor has no default values, so every caller must pass all 43 strings, in this order
 * if positional. As a data class it also gets equals, hashCode and toString over every property,
 * and copy, which returns a new instance with selected strings replaced.
 */
data class SecurityPatrolCfg(
    val abnormalAlarm: String,
    val abnormalNotice: String,
    val addTask: String,
    val all: String,
    val allPoint: String,
    val broadcast: String,
    val chooseMap: String,
    val choosePatrol: String,
    val choosePoint: String,
    val choosenMap: String,
    val createMap: String,
    val createOrSelectMap: String,
    val deletePoint: String,
    val discardHint: String,
    val editPath: String,
    val editPoint: String,
    val endTime: String,
    val endTime2: String,
    val lowPowerMsg: String,
    val mapName: String,
    val mapPreview: String,
    val minWorkPower: String,
    val music: String,
    val off: String,
    val on: String,
    val otherMap: String,
    val patrolMap: String,
    val patrolTaskName: String,
    val pleaseSelectMusic: String,
    val pleaseSelectPoint: String,
    val pointRecordType: String,
    val repeatNamePromt: String,
    val returnPoint: String,
    val saveSuccess: String,
    val selectMorePoint: String,
    val selectPoint: String,
    val speed: String,
    val startTime: String,
    val startTime2: String,
    val targetPoint: String,
    val taskName: String,
    val usedMap: String,
    val videoRecord: String
)
