/*
 * Pairs two required String values in one immutable data-class record.
 */
package com.quanotra.longto.common.international.model

data class RoleType(
    val built: String,
    val customization: String
)
