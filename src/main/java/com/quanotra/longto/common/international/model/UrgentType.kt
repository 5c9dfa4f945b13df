/*
 * Holds three required strings; none is nullable or has a default.
 */
package com.quanotra.longto.common.international.model

data class UrgentType(
    val common: String,
    val urgent: String,
    val veryUrgent: String
)
