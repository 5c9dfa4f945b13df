/*
 * Immutable data class grouping five non-null String values, one of them pageTitle.
 */
package com.quanotra.longto.common.international.model

data class RobotExpireManage(
    val durDateCq: String,
    val durDateLq: String,
    val effectDate: String,
    val expireDate: String,
    val pageTitle: String
)
