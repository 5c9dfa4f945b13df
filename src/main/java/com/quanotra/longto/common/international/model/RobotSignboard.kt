/*
 * Bundles nine read-only String values into one immutable record that is compared by content.
 */
package com.quanotra.longto.common.international.model

/**
 * As a data class, equals and copy cover every field.
 */
data class RobotSignboard(
        val application: String,
        val basicInfo: String,
        val controlCenter: String,
        val map: String,
        val pageTitle: String,
        val robotDetail: String,
        val robotStatus: String,
        val taskReport: String,
        val terminal: String
)
