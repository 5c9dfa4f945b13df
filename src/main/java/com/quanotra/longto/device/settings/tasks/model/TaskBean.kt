/*
 * Holds one robot task record as an immutable value, with integer counters, timestamps kept as
 * strings, and translate codes beside the type, subtype and status.
 */
package com.quanotra.longto.device.settings.tasks.model

/**
 * As a data class, equals, hashCode and copy use all 21 constructor properties; subTaskType is
 * typed Any, so readers must check its runtime type before use.
 */
data class TaskBean(
    val cleanArea: Int,
    val createdBy: String,
    val createdTime: String,
    val mileage: Int,
    val powerCost: Int,
    val revision: Int,
    val robotId: String,
    val robotTaskId: String,
    val rtId: String,
    val subTaskType: Any,
    val subTaskTypeTranslateCode: String,
    val taskEndTime: String,
    val taskStartTime: String,
    val taskStatus: Int,
    val taskStatusTranslateCode: String,
    val taskType: String,
    val taskTypeTranslateCode: String,
    val timeCost: Int,
    val updatedBy: String,
    val updatedTime: String,
    val waterCost: Int
)
