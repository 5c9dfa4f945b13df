/*
 * Groups a string with TypeXX and UseStatus values; all three are required.
 */
package com.quanotra.longto.common.international.model

/**
 * Within this package, the name Map takes priority over Kotlin's default Map.
 */
data class Map(
    val iclouldDes: String,
    val type: TypeXX,
    val useStatus: UseStatus
)
