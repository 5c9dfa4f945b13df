/*
 * Immutable holder of ten non-null String values; Kotlin generates equals, hashCode, copy and
 * componentN from all of them.
 */
package com.quanotra.longto.common.international.model

data class SysOperationLog(
    val all: String,
    val end: String,
    val opDetails: String,
    val opModule: String,
    val opPlatform: String,
    val opTime: String,
    val pageTitle: String,
    val start: String,
    val to: String,
    val userAccount: String
)
