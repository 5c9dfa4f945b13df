/*
 * Holds five non-null strings; copy(map = ...) replaces one field and keeps the other four.
 */
package com.quanotra.longto.common.international.model

data class PatrolRealtime(
        val basicInfo: String,
        val controller: String,
        val interruptedMsg: String,
        val map: String,
        val realTimeMonitor: String
)
