/*
 * Holds twenty non-null strings and one value of type Any in an immutable data class, with no
 * defaults, so every property must be supplied when it is built.
 */
package com.quanotra.longto.common.international.model

/**
 * Because aboutUsIntro is typed Any, the generated equals and hashCode depend on that object's own
 * implementations.
 */
data class Setting(
    val aboutUs: String,
    val aboutUsIntro: Any,
    val consumables: String,
    val expectedUsable: String,
    val feedback: String,
    val hourDes: String,
    val instructions: String,
    val log: String,
    val modeManage: String,
    val moveAudioManage: String,
    val oneConfig: String,
    val reportDetail: String,
    val resetConsumables: String,
    val resetTimeOrNot: String,
    val robotInfo: String,
    val robotNameNotEmpty: String,
    val routeManage: String,
    val task: String,
    val taskDes: String,
    val timeTask: String,
    val used: String
)
