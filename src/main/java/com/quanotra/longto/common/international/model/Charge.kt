/*
 * Holds nine non-null Strings; two instances are equal only when every one of the nine fields
 * matches.
 */
package com.quanotra.longto.common.international.model

data class Charge(
    val backHome: String,
    val cancelCharge: String,
    val charging: String,
    val clean: String,
    val decideCharge: String,
    val goCharge: String,
    val noCharge: String,
    val noData: String,
    val startCharge: String
)
