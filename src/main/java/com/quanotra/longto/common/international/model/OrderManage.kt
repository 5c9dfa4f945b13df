/*
 * Carries eleven non-null strings as one immutable value; no defaults are declared, so every
 * constructor argument must be supplied.
 */
package com.quanotra.longto.common.international.model

data class OrderManage(
        val companyName: String,
        val complete: String,
        val completeMsg: String,
        val createdTime: String,
        val emergencyDegree: String,
        val faultDescription: String,
        val faultType: String,
        val maintainState: String,
        val pageTitle: String,
        val robotName: String,
        val robotSn: String
)
