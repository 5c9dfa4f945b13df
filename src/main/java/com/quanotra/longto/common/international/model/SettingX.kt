/*
 * Holds six non-null, read-only strings; equality compares every field by value.
 */
package com.quanotra.longto.common.international.model

data class SettingX(
    val aboutUs: String,
    val language: String,
    val logout: String,
    val logoutConfirm: String,
    val logoutOrNot: String,
    val update: String
)
