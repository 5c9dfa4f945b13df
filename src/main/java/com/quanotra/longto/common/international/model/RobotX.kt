/*
 * Groups text values into one immutable record; every one of its 27 fields is a non-null String
 * with no default, so each caller must supply every value.
 */
package com.quanotra.longto.common.international.model

/**
 * As a data class it derives equals, hashCode, toString and copy from all fields, and componentN
 * follows their declared order.
 */
data class RobotX(
    val affiliatedCustomers: String,
    val deadlineDate: String,
    val detailAddress: String,
    val hardSn: String,
    val ip: String,
    val location: String,
    val mac: String,
    val managerDes: String,
    val name: String,
    val robotDes: String,
    val robotEnergy: String,
    val robotName: String,
    val robotNewName: String,
    val robotSn: String,
    val robotStatus: String,
    val robotStatusDes: String,
    val robotType: String,
    val selectSort: String,
    val sn: String,
    val sweepArea: String,
    val sweepMode: String,
    val sweepTimes: String,
    val type: String,
    val useTime: String,
    val washArea: String,
    val washMode: String,
    val washTimes: String
)
