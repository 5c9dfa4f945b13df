/*
 * Holds eleven non-null Strings keyed by numbers; backticks make the digit names legal Kotlin
 * identifiers.
 */
package com.quanotra.longto.common.international.model

data class TaskCode(
    val `0`: String,
    val `1`: String,
    val `100`: String,
    val `2`: String,
    val `3`: String,
    val `4`: String,
    val `5`: String,
    val `6`: String,
    val `7`: String,
    val `8`: String,
    val `9`: String
)
