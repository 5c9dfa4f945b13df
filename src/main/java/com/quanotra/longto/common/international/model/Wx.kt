/*
 * Data holder grouping five typed sections with a title of type Any.
 */
package com.quanotra.longto.common.international.model

data class Wx(
    val index: Index,
    val login: LoginX,
    val mine: Mine,
    val notice: Notice,
    val tabbar: Tabbar,
    val title: Any
)
