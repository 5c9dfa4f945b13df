/*
 * Bundles five non-null string fields into one immutable value with data-class equality and copy.
 */
package com.quanotra.longto.common.international.model

data class PointType(
    val back: String,
    val charge: String,
    val common: String,
    val restore: String,
    val start: String,
)
