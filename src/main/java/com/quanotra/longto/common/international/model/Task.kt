/*
 * Pairs a required StatusXX with a required TypeXXXX; neither may be null.
 */
package com.quanotra.longto.common.international.model

data class Task(
    val status: StatusXX,
    val type: TypeXXXX
)
