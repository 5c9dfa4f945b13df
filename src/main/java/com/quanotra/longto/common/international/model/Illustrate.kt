/*
 * Holds five required, read-only strings as one value with generated equality.
 */
package com.quanotra.longto.common.international.model

data class Illustrate(
    val commonProblems: String,
    val guidelines: String,
    val introduction: String,
    val maintenance: String,
    val video: String
)
