package com.quanotra.longto.patrol.model

/**
 * 巡检设置 详情
 * **/
data class RecordDetail(
    var abnormalAlarmContent: String? = "",
    var abnormalAlarmType: Int? = 0,
    var abnormalNoticeType: Int? = 0,
    var broadcastContent: String? = "",
    var broadcastType: Int? = 0,
    var downloadUrl: String? = "",
    var mapId: String? = "",
    var mapName: String? = "",
    var minWorkPower: Int? = 0,
    var name: String? = "",
    var pcId: String? = "",
    var pointRecordType: Int? = 0,
    var speed: Float? = 0F,
    var taskEndTime: String? = "",
    var taskStartTime: String? = "",
    var videoRecordType: Int? = 0,
    var wayPoint: String? = ""
)
