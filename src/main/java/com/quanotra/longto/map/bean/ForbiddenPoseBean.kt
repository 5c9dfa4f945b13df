/*
 * Groups the line, area and slow-area lists, each nullable and null by default, under a required
 * version.
 */
package com.quanotra.longto.map.bean

data class ForbiddenPoseBean(
    var forbiddenLine: MutableList<ForbiddenLinePoseBean>? = null,
    var forbiddenArea: MutableList<ForbiddenAreaPoseBean>? = null,
    var areaSlow: MutableList<AreaSlowPoseBean>? = null,
    var version: Int,
)
