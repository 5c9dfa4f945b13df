/*
 * Read-only pair of strings; both must be non-null when constructed.
 */
package com.quanotra.longto.common.international.model

data class Status(
    val expire: String,
    val nearExpire: String
)
