/*
 * Groups eleven map-related values into one immutable data class; most are strings.
 */
package com.quanotra.longto.common.international.model

/**
 * pleaseClickValidArea and selectTarget are typed Any, so they accept any non-null value, not only
 * strings.
 */
data class MapXX(
    val createMap: String,
    val createMapTip: String,
    val endCreateMap: String,
    val endCreateMapOrNot: String,
    val mapDes: String,
    val mapMsg: String,
    val mapSelectPoint: String,
    val noTarget: String,
    val pleaseClickValidArea: Any,
    val selectTarget: Any,
    val stopCreateMapOrNot: String
)
