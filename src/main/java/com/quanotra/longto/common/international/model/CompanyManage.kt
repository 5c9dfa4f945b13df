/*
 * Holds fourteen string values in one immutable object. As a data class, equality, hashing,
 * toString and copy all work field by field.
 */
package com.quanotra.longto.common.international.model

data class CompanyManage(
    val assginedNum: String,
    val assignedList: String,
    val disbuteRobot: String,
    val email: String,
    val endDate: String,
    val enterprise: String,
    val head: String,
    val lease: String,
    val pageTitle: String,
    val permanent: String,
    val rentDate: String,
    val startDate: String,
    val to: String,
    val unassignedList: String
)
