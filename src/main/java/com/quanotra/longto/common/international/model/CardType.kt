/*
 * Holds eight immutable strings, one for each card type, with value-based equality.
 */
package com.quanotra.longto.common.international.model

data class CardType(
    val album: String,
    val around: String,
    val chat: String,
    val dance: String,
    val guide: String,
    val introduction: String,
    val lead: String,
    val weather: String
)
