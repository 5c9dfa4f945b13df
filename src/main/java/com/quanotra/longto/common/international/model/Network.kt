/*
 * Groups eleven read-only strings into one immutable value that is compared by value.
 */
package com.quanotra.longto.common.international.model

/**
 * Backticks let the first two property names start with digits, which bare Kotlin identifiers
 * cannot do.
 */
data class Network(
        val `404Error`: String,
        val `500Error`: String,
        val cacheFileDownFail: String,
        val checkNetwork: String,
        val dataParseError: String,
        val downloadFail: String,
        val loginError: String,
        val networkError: String,
        val refreshLoad: String,
        val requestError: String,
        val resultDataError: String
)
