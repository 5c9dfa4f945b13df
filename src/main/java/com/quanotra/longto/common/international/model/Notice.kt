/*
 * Bundles a Date and two strings; Kotlin doesn't import java.util by default, so Date here
 * resolves from this package.
 */
package com.quanotra.longto.common.international.model

data class Notice(
        val date: Date,
        val sendName: String,
        val title: String
)
