/*
 * An immutable trio of strings; the generated equals and copy cover all three fields.
 */
package com.quanotra.longto.common.international.model

data class MenuType(
    val btn: String,
    val features: String,
    val menu: String
)
