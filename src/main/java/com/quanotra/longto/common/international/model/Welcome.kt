/*
 * Data holder wrapping a single CardTypeX value as cardType.
 */
package com.quanotra.longto.common.international.model

data class Welcome(
    val cardType: CardTypeX
)
