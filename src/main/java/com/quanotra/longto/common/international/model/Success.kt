/*
 * Groups fifteen read-only strings into one value object; equality, hashing and toString cover
 * every field.
 */
package com.quanotra.longto.common.international.model

/**
 * No parameter has a default, so construction needs all fifteen.
 */
data class Success(
    val add: String,
    val allocate: String,
    val change: String,
    val copy: String,
    val del: String,
    val download: String,
    val edit: String,
    val export: String,
    val handle: String,
    val instruct: String,
    val operate: String,
    val publish: String,
    val push: String,
    val retrieve: String,
    val switch: String
)
