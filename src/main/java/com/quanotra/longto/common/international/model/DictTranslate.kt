/*
 * Bundles eight required, non-null values into one immutable data class value, so equality
 * compares all eight.
 */
package com.quanotra.longto.common.international.model

data class DictTranslate(
    val faultLog: FaultLog,
    val feedback: Feedback,
    val map: Map,
    val rental: Rental,
    val robot: Robot,
    val systems: Systems,
    val task: Task,
    val welcome: Welcome
)
