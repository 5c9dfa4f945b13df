package com.quanotra.longto.common.international.model

/**
 * 导览语国际化资源
 */
data class GreetingGuide(
    val addGuide: String,
    val editGuide: String,
    val editName: String,
    val guideMsg: String,
    val guideName: String,
    val guidePic: String,
    val pageTitle: String,
    val pointList: String,
    val pointName: String,
    val uploadMsg: String
)
