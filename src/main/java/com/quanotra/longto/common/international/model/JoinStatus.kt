/*
 * Immutable set of three non-null strings, with value equality from the data class.
 */
package com.quanotra.longto.common.international.model

data class JoinStatus(
    val exit: String,
    val joined: String,
    val tojoin: String
)
