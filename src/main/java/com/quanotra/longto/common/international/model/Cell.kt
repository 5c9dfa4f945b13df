/*
 * Groups four non-nullable String fields into one immutable data class value.
 */
package com.quanotra.longto.common.international.model

data class Cell(
    val contact: String,
    val feedback: String,
    val illustrate: String,
    val setting: String
)
