/*
 * Holds seventeen non-null strings in an immutable data class; every value must be passed to the
 * constructor, and the generated equals, hashCode, copy and componentN functions cover all
 * seventeen in declaration order.
 */
package com.quanotra.longto.common.international.model

data class SecurityPatrolData(
    val basic: String,
    val endTime: String,
    val loading: String,
    val mapName: String,
    val pageTitle: String,
    val patrolData: String,
    val patrolTaskName: String,
    val picture: String,
    val play: String,
    val point: String,
    val pointRecord: String,
    val robot: String,
    val robotSn: String,
    val startTime: String,
    val taskName: String,
    val video: String,
    val viewUploadData: String
)
