/*
 * Aggregates nineteen non-null properties into one immutable value, with the RobotExpireManage and
 * RobotFaultLog models nested as two of them.
 */
package com.quanotra.longto.common.international.model

data class RobotManage(
    val greetingAlbum: GreetingAlbum,
    val greetingCard: GreetingCard,
    val greetingGuide: GreetingGuide,
    val greetingIntroduction: GreetingIntroduction,
    val greetingLayout: GreetingLayout,
    val mapManage: MapManage,
    val multiMachine: String,
    val patrolRealtime: PatrolRealtime,
    val robotBasicInfo: RobotBasicInfo,
    val robotConfig: RobotConfig,
    val robotControl: RobotControl,
    val robotExpireManage: RobotExpireManage,
    val robotFaultLog: RobotFaultLog,
    val robotOperationLog: RobotOperationLog,
    val robotSignboard: RobotSignboard,
    val securityPatrolCfg: SecurityPatrolCfg,
    val securityPatrolData: SecurityPatrolData,
    val sysOperationLog: SysOperationLog,
    val taskReport: TaskReport
)
