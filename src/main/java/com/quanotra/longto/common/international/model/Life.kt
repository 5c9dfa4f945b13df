/*
 * Wraps one non-null string in an immutable data class.
 */
package com.quanotra.longto.common.international.model

data class Life(
    val perpetual: String
)
