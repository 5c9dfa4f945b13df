/*
 * Groups five required, read-only strings into one value with generated equality.
 */
package com.quanotra.longto.common.international.model

data class GreetingIntroduction(
    val addIntro: String,
    val editIntro: String,
    val introContent: String,
    val introName: String,
    val pageTitle: String
)
