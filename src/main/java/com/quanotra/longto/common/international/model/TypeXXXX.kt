/*
 * Bundles twelve required strings into one immutable value with structural equality.
 */
package com.quanotra.longto.common.international.model

data class TypeXXXX(
    val `1charge`: String,
    val back: String,
    val charge: String,
    val cruise: String,
    val direct: String,
    val distribute: String,
    val patrol: String,
    val recycle: String,
    val sweep: String,
    val towel: String,
    val wash: String,
    val welcome: String
)
