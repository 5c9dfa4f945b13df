/*
 * Holds twenty-two read-only, non-null strings under map-management keys and has no logic of its
 * own.
 */
package com.quanotra.longto.common.international.model

/**
 * As a data class, equals, hashCode, toString and copy use all twenty-two properties, and
 * componentN follows declared order; every value must be supplied because none has a default.
 */
data class MapManage (
    val affiliatedRobot: String,
    val affiliatedSn: String,
    val affiliatedUser: String,
    val copyMsg: String,
    val delMsg: String,
    val editMap: String,
    val editMsg: String,
    val invalidAreaTip: String,
    val locationFailTip: String,
    val locationSuccess: String,
    val locationTip: String,
    val mapName: String,
    val mapStatus: String,
    val pageTitle: String,
    val positioning: String,
    val property: String,
    val pushMsg: String,
    val relocationTip: String,
    val robot: String,
    val robotGroup: String,
    val robotNum: String,
    val user: String
)
