/*
 * Immutable data class holding four non-null String values, including robotSn and pageTitle.
 */
package com.quanotra.longto.common.international.model

data class RobotFaultLog(
    val faultType: String,
    val pageTitle: String,
    val robotSn: String,
    val robotType: String
)
