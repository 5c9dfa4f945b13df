package com.quanotra.longto.common.international.model

/**
 * Holds one text value for each prompt the screens read under "lang.msg.prompt".
 */
data class Prompt(
    val backgroundCreate: String,
    val backgroundSwitch: String,
    val changeMapRelocation: String,
    val createMapFail: String,
    val createingPleaseWait: String,
    val findNewVersion: String,
    val installNow: String,
    val lastUpdateContent: String,
    val locationAgain: String,
    val mapSwicthFail: String,
    val mapSwitchSuccess: String,
    val newPatrolbatteryTip: String,
    val noFindNewVersion: String,
    val noLongShow: String,
    val notFindTarget: String,
    val openRemoteControl: String,
    val pleaseCreateMap: String,
    val privacyPolicy: String,
    val requestCamera: String,
    val robotConfirmExecute: String,
    val robotExecuting: String,
    val servicePolicy: String,
    val submitSuccess: String,
    val switchMaping: String,
    val updateContent: String,
    val updateLoading: String
)
