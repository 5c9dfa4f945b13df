/*
 * Bundles eight read-only String fields into one value; equality, hashing and copy come from the
 * data class.
 */
package com.quanotra.longto.common.international.model

data class CardTypeX(
    val album: String,
    val chat: String,
    val dance: String,
    val guide: String,
    val intro: String,
    val lead: String,
    val nearby: String,
    val weather: String
)
