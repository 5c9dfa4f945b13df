/*
 * Named pair of max and min poses; status and isAdd stay outside equals, hashCode and copy.
 */
package com.quanotra.longto.map.bean

data class ForbiddenAreaPoseBean(
    val name: String?,
    val max: Pose2d,
    val min: Pose2d
) {
    var status: Boolean = true
    var isAdd: Boolean = false
}
