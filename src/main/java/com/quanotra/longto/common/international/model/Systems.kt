/*
 * Wraps one required, non-null Client; equality and hashing compare only that value.
 */
package com.quanotra.longto.common.international.model

data class Systems(
    val client: Client
)
