/*
 * Top-level wrapper whose only field is a single non-null Lang.
 */
package com.quanotra.longto.common.international.model

data class International(
    val lang: Lang
)
