/*
 * Holds five non-null String fields; the constructor needs all five, as none has a default.
 */
package com.quanotra.longto.common.international.model

data class Command(
    val icloudNoResponse: String,
    val robotNoResponse: String,
    val robotResponse: String,
    val sendingIcloud: String,
    val sendingRobot: String
)
