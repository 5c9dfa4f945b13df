/*
 * Holds a fixed set of named string values in an immutable data class, which gives value equality,
 * hashing, copy() and toString() over every field.
 */
package com.quanotra.longto.common.international.model

/**
 * All 21 properties are non-null vals, so each must be supplied at construction.
 */
data class Layout(
    val allUser: String,
    val avatar: String,
    val changePwd: String,
    val company: String,
    val content: String,
    val goback: String,
    val logout: String,
    val logoutMsg: String,
    val notice: String,
    val noticeTitle: String,
    val selectUser: String,
    val sendName: String,
    val sendNotice: String,
    val sendRange: String,
    val sendTime: String,
    val setting: String,
    val showRobotMsg: String,
    val someUser: String,
    val switchCompany: String,
    val title: String,
    val userNickName: String
)
