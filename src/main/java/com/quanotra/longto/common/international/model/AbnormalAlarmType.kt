/*
 * Holds two immutable strings, one for each abnormal alarm option.
 */
package com.quanotra.longto.common.international.model

data class AbnormalAlarmType(
    val animation: String,
    val animationAndMusic: String
)
