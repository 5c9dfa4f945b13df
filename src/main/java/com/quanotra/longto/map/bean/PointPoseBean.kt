/*
 * Pairs a required version with a PoseBean list that is null unless given.
 */
package com.quanotra.longto.map.bean

data class PointPoseBean(
    val version: Int,
    val poseBean: List<PoseBean>? = null
)
