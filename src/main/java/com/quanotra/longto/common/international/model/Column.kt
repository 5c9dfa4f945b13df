/*
 * Holds six String fields; toString lists them by name, and copy replaces only the chosen ones.
 */
package com.quanotra.longto.common.international.model

data class Column(
    val contactInfo: String,
    val createTime: String,
    val index: String,
    val operation: String,
    val remarks: String,
    val sort: String
)
