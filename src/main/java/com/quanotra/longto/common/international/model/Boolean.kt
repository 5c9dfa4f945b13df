/*
 * Holds the no and yes strings. Inside this package, this class hides Kotlin's Boolean.
 */
package com.quanotra.longto.common.international.model

data class Boolean(
    val no: String,
    val yes: String
)
