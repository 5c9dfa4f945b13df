/*
 * Bundles fail, prompt and success entries; fail is typed Any, so it accepts any non-null value.
 */
package com.quanotra.longto.common.international.model

data class Msg(
    val fail: Any,
    val prompt: Prompt,
    val success: Success
)
