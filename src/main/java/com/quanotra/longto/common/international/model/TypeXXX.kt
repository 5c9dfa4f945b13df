/*
 * Bundles eight non-null strings; every field must be supplied, since none has a default.
 */
package com.quanotra.longto.common.international.model

data class TypeXXX(
    val all: String,
    val filter: String,
    val floorScrubber: String,
    val foodDeliveryRobot: String,
    val insulatedRob: String,
    val miniRobot: String,
    val sweepers: String,
    val towelRob: String
)
