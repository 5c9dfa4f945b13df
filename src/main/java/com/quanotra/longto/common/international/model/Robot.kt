/*
 * Composes seven nested model objects into one immutable value, and none of them may be null.
 */
package com.quanotra.longto.common.international.model

data class Robot(
    val command: Command,
    val life: Life,
    val lock: Lock,
    val patrol: Patrol,
    val sort: Sort,
    val status: StatusX,
    val type: TypeXXX,
)
