/*
 * Holds one record's fields as an immutable data class, so equals, hashCode, toString and copy
 * cover all seventeen properties; logPath is typed Any and accepts any non-null value.
 */
package com.quanotra.longto.device.settings.faults.model

data class FaultBean(
    val createdBy: String,
    val createdTime: String,
    val logPath: Any,
    val logType: String,
    val logTypeName: String,
    val logTypeTranslateCode: String,
    val resId: String,
    val revision: Int,
    val rflId: String,
    val robotId: String,
    val robotSn: String,
    val robotType: String,
    val robotTypeName: String,
    val robotTypeTranslateCode: String,
    val updatedBy: String,
    val updatedTime: String,
    val userName: String
)
