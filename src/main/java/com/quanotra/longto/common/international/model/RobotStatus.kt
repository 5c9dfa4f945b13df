/*
 * Holds seven read-only, non-null String values in one immutable data class.
 */
package com.quanotra.longto.common.international.model

data class RobotStatus(
        val charge: String,
        val fault: String,
        val free: String,
        val init: String,
        val offline: String,
        val online: String,
        val work: String
)
