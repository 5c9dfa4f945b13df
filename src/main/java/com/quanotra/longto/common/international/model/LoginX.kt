/*
 * Pairs two required strings, pwd and userName, in a data class.
 */
package com.quanotra.longto.common.international.model

data class LoginX(
    val pwd: String,
    val userName: String
)
