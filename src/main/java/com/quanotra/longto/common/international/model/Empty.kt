/*
 * Holds four required, non-null strings, and equality compares all four together.
 */
package com.quanotra.longto.common.international.model

data class Empty(
    val data: String,
    val dataLoadFail: String,
    val none: String,
    val reload: String
)
