package com.quanotra.longto.common.international.model

/**
 * 迎宾语国际化信息
 */
data class GreetingCard(
    val addCard: String,
    val cardBg: String,
    val cardDescription: String,
    val cardIcon: String,
    val cardLayout: String,
    val cardName: String,
    val cardTitle: String,
    val cardType: String,
    val descriptionColor: String,
    val editCard: String,
    val leftToright: String,
    val onlyOneMsg: String,
    val onlyPlayOnce: String,
    val pageTitle: String,
    val playInterval: String,
    val playTimes: String,
    val selectIntervalMsg: String,
    val selectMusicMsg: String,
    val sizeH: String,
    val sizeW: String,
    val titleColor: String,
    val tts: String,
    val upTodown: String
)
