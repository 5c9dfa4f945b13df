/*
 * Pairs two non-null strings; equality and hashing use both fields.
 */
package com.quanotra.longto.common.international.model

data class Sort(
    val defaultSort: String,
    val onlineFirst: String
)
