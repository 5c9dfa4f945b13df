/*
 * Holds two non-null strings as an immutable value with generated equality and copy.
 */
package com.quanotra.longto.common.international.model

data class Patrol(
        val icloudDes: String,
        val localDes: String
)
