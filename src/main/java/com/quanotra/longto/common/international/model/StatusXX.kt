/*
 * Four non-null strings, destructured in declaration order starting with completed.
 */
package com.quanotra.longto.common.international.model

data class StatusXX(
    val completed: String,
    val fail: String,
    val going: String,
    val undo: String
)
