/*
 * Bundles six required, non-null String values into one immutable data-class record.
 */
package com.quanotra.longto.common.international.model

data class RoleManage(
    val allAccess: String,
    val pageTitle: String,
    val roleAccess: String,
    val roleName: String,
    val roleType: String,
    val viewAllAccess: String
)
