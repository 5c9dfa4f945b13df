/*
 * Groups four non-null String values into one immutable record.
 */
package com.quanotra.longto.common.international.model

data class Date(
    val earlier: String,
    val other: String,
    val today: String,
    val yesterday: String
)
