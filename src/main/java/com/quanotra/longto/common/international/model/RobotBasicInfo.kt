/*
 * Holds seven read-only String values; being a data class, equality compares every field.
 */
package com.quanotra.longto.common.international.model

data class RobotBasicInfo(

    val allocateRobot: String,

    val changeAddress: String,

    val changeName: String,

    val city: String,

    val country: String,

    val provice: String,

    val user: String

)
