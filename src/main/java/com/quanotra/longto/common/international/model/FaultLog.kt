/*
 * Wraps a single Type value, and generated equality and copy depend only on it.
 */
package com.quanotra.longto.common.international.model

data class FaultLog(
    val type: Type
)
