/*
 * Groups four immutable button strings, compared and copied by value.
 */
package com.quanotra.longto.common.international.model

data class BtnX(
    val confirmPos: String,
    val confirmStart: String,
    val loadMore: String,
    val reload: String
)
