/*
 * Holds six required, non-null Strings; no defaults, so every field must be supplied.
 */
package com.quanotra.longto.common.international.model

data class Tabbar(
    val index: String,
    val mine: String,
    val mydevice: String,
    val notice: String,
    val notify: String,
    val personCenter: String
)
