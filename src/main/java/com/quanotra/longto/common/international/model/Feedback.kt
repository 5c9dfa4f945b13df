/*
 * Groups three required, non-null values; its type property is declared as TypeX, not Type.
 */
package com.quanotra.longto.common.international.model

data class Feedback(
    val replyState: ReplyState,
    val type: TypeX,
    val urgentType: UrgentType
)
