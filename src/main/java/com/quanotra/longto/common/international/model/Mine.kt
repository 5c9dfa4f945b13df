package com.quanotra.longto.common.international.model

/**
 * Groups six required nested sections; none is nullable, so all must be present.
 */
data class Mine(
    val cell: Cell,
    val contact: Contact,// 联系我们
    val feedback: FeedbackX, // 意见反馈
    val illustrate: Illustrate, // 说明
    val profile: Profile,// 个人资料
    val setting: SettingX // 设置
)
