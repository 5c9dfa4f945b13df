/*
 * Groups sixteen read-only String values in one data class, so two instances are equal only when
 * every field matches.
 */
package com.quanotra.longto.common.international.model

/**
 * No property has a default or nullable type, so every constructor call must supply all sixteen
 * strings.
 */
data class RobotConfig(

    val changeRoute: String,

    val configuration: String,

    val configured: String,

    val conserve: String,

    val executFrequency: String,

    val executeEveryDay: String,

    val executeOne: String,

    val interruptOtherTask: String,

    val mode: String,

    val pleaseSelectArea: String,

    val pleaseSelectRoute: String,

    val selectMode: String,

    val selectRoute: String,

    val selectTimes: String,

    val strong: String,

    val waterUptake: String
)
