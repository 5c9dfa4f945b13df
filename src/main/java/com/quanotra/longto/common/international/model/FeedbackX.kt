/*
 * Groups sixteen non-null String values into one immutable record, with equality, hashing,
 * toString and copy generated by the Kotlin data class.
 */
package com.quanotra.longto.common.international.model

/**
 * Every property is a constructor parameter without a default, so all sixteen must be given when
 * an instance is built.
 */
data class FeedbackX(
    val btn: String,
    val checkText: String,
    val dateText: String,
    val desNoEmpty: String,
    val describe: String,
    val emergencyText: String,
    val optionalRobots: String,
    val pendingProcessing: String,
    val processed: String,
    val processing: String,
    val received: String,
    val robotName: String,
    val robotText: String,
    val type: String,
    val typeText: String,
    val urgentType: String
)
