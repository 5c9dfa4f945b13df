package com.quanotra.longto.common.international.model

/**
 * All properties are required non-null Strings with no defaults, so adding, removing or reordering
 * one changes the constructor and breaks any caller that passes arguments by position.
 */
data class UserManage(
    val access: String,//赋权
    val checkCodeInfo: String,//验证码信息
    val distributeRobot: String,//分配机器人
    val email: String,//邮箱
    val getVerifyCode: String,//获取验证码
    val isEffect: String,//是否有效
    val isForbidden: String,//是否禁用
    val isLock: String,//是否锁定
    val lockMsg: String,//锁定消息提示
    val manager: String,//管理者
    val noRole: String,//暂无权限
    val ordinaryUser: String,//普通用户
    val pageTitle: String,//页面标题
    val phone: String,//手机
    val reGetVerifyCode: String,//重新获取验证码
    val robotNum: String,//机器人数量
    val role: String,//角色
    val superManager: String,//超级管理员
    val userName: String,//用户名
    val userNickName: String,//用户昵称
    val verifyCode: String,//验证码
    val viewRobot: String//查看机器人
)
