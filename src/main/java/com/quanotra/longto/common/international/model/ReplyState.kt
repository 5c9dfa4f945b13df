/*
 * Holds three non-null strings, one each for done, inProgress and pending.
 */
package com.quanotra.longto.common.international.model

data class ReplyState(
    val done: String,
    val inProgress: String,
    val pending: String,
)
