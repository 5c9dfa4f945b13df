/*
 * Holds a fixed set of text values for a task report, one required non-null String per property,
 * in an immutable data class whose generated equals, hashCode and copy cover them all.
 */
package com.quanotra.longto.common.international.model

/**
 * Names starting with digits must be written in backticks, such as report.`30today`; no property
 * has a default.
 */
data class TaskReport(
    val `30today`: String,
    val `7today`: String,
    val barChart: String,
    val completeRate: String,
    val currentMap: String,
    val dataShow: String,
    val end: String,
    val energy: String,
    val goBack: String,
    val guessCompleteRate: String,
    val guessEnergy: String,
    val guessMile: String,
    val guessTime: String,
    val lineChart: String,
    val mile: String,
    val mileageChart: String,
    val powerChart: String,
    val start: String,
    val taskEndTime: String,
    val taskExecuteRobot: String,
    val taskRateChart: String,
    val taskReport: String,
    val taskRoute: String,
    val taskStartTime: String,
    val taskStatus: String,
    val taskTime: String,
    val taskTimeChart: String,
    val taskTimes: String,
    val taskTimesChart: String,
    val taskType: String,
    val time: String,
    val timeSlot: String,
    val to: String,
    val today: String,
    val todayTask: String,
    val viewAll: String,
    val viewPicture: String
)
