/*
 * Pairs two non-null strings as one immutable value with structural equality.
 */
package com.quanotra.longto.common.international.model

data class TypeXX(
    val common: String,
    val mms: String
)
