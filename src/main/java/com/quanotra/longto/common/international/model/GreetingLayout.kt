/*
 * Bundles eighteen read-only strings into one immutable value. Because it is a data class,
 * equality, hashing and copy are generated from every field.
 */
package com.quanotra.longto.common.international.model

/**
 * Each of the eighteen parameters is a required, non-null string with no default.
 */
data class GreetingLayout(
    val addLayout: String,
    val all: String,
    val cardList: String,
    val cardName: String,
    val cardType: String,
    val combine: String,
    val combineMsg: String,
    val devide: String,
    val dragMsg: String,
    val editLayout: String,
    val layoutName: String,
    val lengthLimit: String,
    val matchRobotType: String,
    val occupyMsg: String,
    val pageTitle: String,
    val pushMsg: String,
    val sizeMsg: String,
    val tts: String,
)
