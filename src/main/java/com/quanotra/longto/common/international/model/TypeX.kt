/*
 * Pairs two read-only strings; equality and copy compare both fields.
 */
package com.quanotra.longto.common.international.model

data class TypeX(
    val fault: String,
    val suggestion: String
)
