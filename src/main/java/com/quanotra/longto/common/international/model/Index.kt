/*
 * Immutable holder that groups plain strings with nested section objects; robotStatus is typed
 * Any, so its shape is not checked.
 */
package com.quanotra.longto.common.international.model

data class Index(
    val btn: BtnX,
    val charge: Charge,
    val cleanArea: String,
    val cleanTime: String,
    val detail: Detail,
    val map: MapXX,
    val moreOperation: String,
    val positionText: String,
    val positionText2: String,
    val robotStatus: Any,
    val setting: Setting
)
