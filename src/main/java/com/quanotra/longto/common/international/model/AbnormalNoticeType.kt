/*
 * Holds two immutable strings, one for each abnormal notice option.
 */
package com.quanotra.longto.common.international.model

data class AbnormalNoticeType(
    val text: String,
    val textAndPic: String
)
