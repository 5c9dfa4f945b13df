/*
 * Holds seven non-null, read-only strings under map-drawing keys; a caller must supply all seven,
 * since none has a default.
 */
package com.quanotra.longto.common.international.model

data class MapX(
    val drawForbiddenArea: String,
    val drawForbiddenLine: String,
    val drawPoints: String,
    val drawingMsg: String,
    val endDraw: String,
    val noMap: String,
    val removeGrain: String
)
