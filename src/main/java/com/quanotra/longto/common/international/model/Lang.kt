/*
 * Immutable aggregate of fifteen nested section objects, all non-null, so building one needs every
 * section; International holds exactly one.
 */
package com.quanotra.longto.common.international.model

data class Lang(
    val btn: Btn,
    val column: Column,
    val dict: Dict,
    val dictTranslate: DictTranslate,
    val empty: Empty,
    val layout: Layout,
    val login: Login,
    val map: MapX,
    val menu: Menu,
    val menuTitle: MenuTitle,
    val msg: Msg,
    val network: Network,
    val placeholder: Placeholder,
    val robot: RobotX,
    val wx: Wx
)
