/*
 * Holds twenty non-null String values as one immutable record; the code here only stores them and
 * computes nothing.
 */
package com.quanotra.longto.common.international.model

/**
 * Every parameter is a val with no default, so construction must supply all twenty values.
 */
data class DataScreen(
    val charging: String,
    val deviceFault: String,
    val deviceFree: String,
    val deviceInit: String,
    val deviceOffline: String,
    val executeTask: String,
    val mileSevenDay: String,
    val mileToday: String,
    val pageTitle: String,
    val robot: String,
    val tai: String,
    val taskName: String,
    val taskRealTime: String,
    val taskSevenDay: String,
    val time: String,
    val timeSevenDay: String,
    val timeToday: String,
    val total: String,
    val unit: String,
    val user: String
)
