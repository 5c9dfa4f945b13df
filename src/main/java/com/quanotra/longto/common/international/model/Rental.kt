/*
 * Wraps a single non-null Status value in an immutable data class.
 */
package com.quanotra.longto.common.international.model

data class Rental(
    val status: Status,
)
