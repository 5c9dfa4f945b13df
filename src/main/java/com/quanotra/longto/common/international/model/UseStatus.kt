/*
 * Pairs two required strings as one immutable value.
 */
package com.quanotra.longto.common.international.model

data class UseStatus(
    val inUse: String,
    val unUse: String
)
