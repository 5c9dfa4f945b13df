/*
 * Holds fourteen non-null String values as one immutable record.
 */
package com.quanotra.longto.common.international.model

/**
 * Equality, hashCode and copy cover all fourteen values, in declaration order.
 */
data class Detail(
    val Departing: String,
    val clean: String,
    val control: String,
    val createMap: String,
    val goText1: String,
    val goText2: String,
    val goText3: String,
    val goText4: String,
    val isStop: String,
    val map: String,
    val mapEdit: String,
    val offlineModel: String,
    val positioning: String,
    val remote: String
)
