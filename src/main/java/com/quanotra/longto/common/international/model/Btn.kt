package com.quanotra.longto.common.international.model

/**
 * Holds one text value for each button label the screens read under "lang.btn".
 */
data class Btn(
    val agree: String,
    val cancel: String,
    val close: String,
    val conLoad: String,
    val confirm: String,
    val disagree: String,
    val executeTask: String,
    val iknow: String,
    val nextStep: String,
    val noUpdate: String,
    val reload: String,
    val save: String,
    val sure: String,
    val suspend: String,
    val update: String,
    val viewDetail: String
)
