/*
 * Groups nine read-only String values into one immutable value object.
 */
package com.quanotra.longto.common.international.model

/**
 * Every constructor argument is required, and none may be null.
 */
data class RobotOperationLog(
        val end: String,
        val operateMan: String,
        val operateName: String,
        val operateTime: String,
        val pageTitle: String,
        val robotSn: String,
        val start: String,
        val taskId: String,
        val to: String
)
