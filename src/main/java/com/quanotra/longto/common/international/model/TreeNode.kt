/*
 * Pairs two required String values, leaf and node, as an immutable value.
 */
package com.quanotra.longto.common.international.model

data class TreeNode(
    val leaf: String,
    val node: String
)
