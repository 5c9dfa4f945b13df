/*
 * Carries five non-null Strings, named android, ios, jos, ros and web, compared field by field.
 */
package com.quanotra.longto.common.international.model

data class Client(
    val android: String,
    val ios: String,
    val jos: String,
    val ros: String,
    val web: String
)
