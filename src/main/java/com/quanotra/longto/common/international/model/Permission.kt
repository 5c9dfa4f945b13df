/*
 * Holds two strings; destructuring yields higher first, then normal, following declaration order.
 */
package com.quanotra.longto.common.international.model

data class Permission(
        val higher: String,
        val normal: String
)
