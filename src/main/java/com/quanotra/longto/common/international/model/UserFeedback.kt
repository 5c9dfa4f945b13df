package com.quanotra.longto.common.international.model

/**
 * Every field is a required non-null String, so each value must be supplied when an instance is
 * built.
 */
data class UserFeedback(
    val createdTime: String,//创建时间
    val feedbackContent: String,//用户反馈
    val handleFeedback: String,//处理反馈
    val menuTitle: String,//菜单标题
    val replyContent: String,//回复内容
    val replyState: String,//回复状态
    val userAccount: String//用户账号
)
