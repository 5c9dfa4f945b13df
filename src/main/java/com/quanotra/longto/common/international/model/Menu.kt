/*
 * Combines four nested section objects into one immutable value that is compared field by field.
 */
package com.quanotra.longto.common.international.model

data class Menu(
    val dataScreen: DataScreen,
    val platformManage: PlatformManage,
    val robotManage: RobotManage,
    val userTools: UserTools
)
