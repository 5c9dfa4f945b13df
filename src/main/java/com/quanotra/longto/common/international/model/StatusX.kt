/*
 * Six read-only strings; generated copy() replaces only the named fields.
 */
package com.quanotra.longto.common.international.model

data class StatusX(
    val chargeing: String,
    val fault: String,
    val free: String,
    val init: String,
    val offline: String,
    val working: String
)
