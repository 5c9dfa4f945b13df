/*
 * Groups five section models, including the user feedback and user management labels, into one
 * object.
 */
package com.quanotra.longto.common.international.model

data class UserTools(
    val companyManage: CompanyManage,
    val orderManage: OrderManage,
    val roleManage: RoleManage,
    val userFeedback: UserFeedback,
    val userManage: UserManage
)
