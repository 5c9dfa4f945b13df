/*
 * Immutable data class for one task record with robot, map, timing and cost fields. Every property
 * is nullable and has a default, so it can be built with no arguments.
 */
package com.quanotra.longto.patrol.model

/**
 * Text fields default to an empty string and numeric fields to 0. Data class equality compares all
 * 26 properties.
 */
data class PatrolRecord(
    val companyId: String? = "",
    val createdBy: String? = "",
    val createdTime: String? = "",
    val mapId: String? = "",
    val mapName: String? = "",
    val mileage: Int? = 0,
    val powerCost: Int? = 0,
    val revision: Int? = 0,
    val robotId: String? = "",
    val robotName: String? = "",
    val robotSn: String? = "",
    val robotTaskId: String? = "",
    val rtId: String? = "",
    val secondaryName: String? = "",
    val subTaskTypeTranslateCode: String? = "",
    val taskEndTime: String? = "",
    val taskName: String? = "",
    val taskStartTime: String? = "",
    val taskStatus: Int? = 0,
    val taskStatusTranslateCode: String? = "",
    val taskType: String? = "",
    val taskTypeTranslateCode: String? = "",
    val timeCost: Int? = 0,
    val updatedBy: String? = "",
    val updatedTime: String? = "",
    val waterCost: Int? = 0
)
