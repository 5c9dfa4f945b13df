/*
 * Holds one string for each of 49 menu keys in an immutable data class. Each field is a non-null
 * String, so no entry can be left absent. Equality, hashing, copy and toString are generated by
 * the data class rules and cover every field.
 */
package com.quanotra.longto.common.international.model

/**
 * Every constructor parameter is required and has no default, so a caller must supply all 49
 * values. Named arguments are the safer way to build or copy an instance. The componentN functions
 * follow the declared alphabetical order, so inserting a field shifts every later position and
 * breaks positional destructuring.
 */
data class MenuTitle(
    /**
     * dataScreen:数据大屏
     * createMap:建图，robotManage:车控
     * partition:分区，fixedPoint:点位，route:路线，application:应用，order:订单
     * taskReport:任务报告，sequenceManage:流程管理，card: 卡片背景
     * resourceManage:资源管理，album: 相册
     * securityPatrol:安防监控，securityPatrolCfg:安防监控巡游配置，patrolData:巡游数据
     * fullFigure:画中画，remote:远程驾驶，platformManage：战报管理，userFeedback：用户反馈
     */
    val accessoryManage: String,
    val album: String,
    val application: String,
    val area: String,
    val caeInfoManage: String,
    val card: String,
    val company: String,
    val createMap: String,
    val dataScreen: String,
    val dealFeedback: String,
    val dictManage: String,
    val divisionManage: String,
    val faultLog: String,
    val fixedPoint: String,
    val fullFigure: String,
    val greeting: String,
    val greetingLayout: String,
    val guide: String,
    val hardwareSn: String,
    val i18nLang: String,
    val i18nLangConfig: String,
    val introduction: String,
    val mapManage: String,
    val menuManage: String,
    val multiMachine: String,
    val musicManage: String,
    val operationLog: String,
    val order: String,
    val orderManage: String,
    val partition: String,
    val patrolData: String,
    val platformManage: String,
    val remote: String,
    val resourceManage: String,
    val robotExpiration: String,
    val robotManage: String,
    val robotOperationLog: String,
    val robotSignboard: String,
    val roleManage: String,
    val route: String,
    val securityPatrol: String,
    val securityPatrolCfg: String,
    val sequenceManage: String,
    val sysOperationLog: String,
    val taskReport: String,
    val userFeedback: String,
    val userManage: String,
    val userTools: String,
    val versionManage: String
)
