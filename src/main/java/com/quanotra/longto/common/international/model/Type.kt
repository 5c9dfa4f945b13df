/*
 * Groups three read-only strings; data class equality and copy cover all three.
 */
package com.quanotra.longto.common.international.model

data class Type(
    val all: String,
    val crash: String,
    val trace: String
)
