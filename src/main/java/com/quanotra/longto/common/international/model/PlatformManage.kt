/*
 * Bundles twelve strings into one immutable value object that is compared field by field.
 */
package com.quanotra.longto.common.international.model

/**
 * No defaults are declared, so constructing an instance requires all twelve non-null strings.
 */
data class PlatformManage(
    val accessoryManage: String,
    val accessoryRelRobot: String,
    val dictManage: String,
    val divisionManage: String,
    val hardwareSn: String,
    val i18nLang: String,
    val i18nLangConfig: String,
    val menuManage: String,
    val resourceManage: String,
    val sequenceManage: String,
    val systemMsg: String,
    val versionManage: String
)
