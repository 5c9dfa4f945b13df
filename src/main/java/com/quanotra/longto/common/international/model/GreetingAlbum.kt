/*
 * Bundles seven required, non-null String values into an immutable data class whose instances
 * compare equal when all seven fields match.
 */
package com.quanotra.longto.common.international.model

data class GreetingAlbum(
    val addFold: String,
    val allFile: String,
    val deleteMsg: String,
    val foldName: String,
    val openFold: String,
    val pageTitle: String,
    val picture: String
)
