/*
 * Groups fourteen read-only properties, one per type, into a single immutable value whose equals,
 * hashCode, toString and copy are generated from all of them.
 */
package com.quanotra.longto.common.international.model

/**
 * A Kotlin caller must supply all fourteen values, none of them null, since no property has a
 * default.
 */
data class Dict(
    val abnormalAlarmType: AbnormalAlarmType,
    val abnormalNoticeType: AbnormalNoticeType,
    val boolean: Boolean,
    val cardType: CardType,
    val joinStatus: JoinStatus,
    val menuType: MenuType,
    val permission: Permission,
    val pointRecordType: PointRecordType,
    val pointType: PointType,
    val robotStatus: RobotStatus,
    val roleType: RoleType,
    val taskCode: TaskCode,
    val treeNode: TreeNode,
    val useStatus: UseStatus
)
