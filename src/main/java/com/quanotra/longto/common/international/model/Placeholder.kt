/*
 * Groups fourteen string values into one immutable object, so a caller receives the whole set of
 * prompt texts together.
 */
package com.quanotra.longto.common.international.model

/**
 * All fields are non-null String constructor parameters, so every value must be supplied when an
 * instance is built.
 */
data class Placeholder(
    val pleaseEnter: String,
    val pleaseInput: String,
    val pleaseInputAccount: String,
    val pleaseInputCheckPwd: String,
    val pleaseInputCode: String,
    val pleaseInputEmail: String,
    val pleaseInputKeyword: String,
    val pleaseInputMapName: String,
    val pleaseInputName: String,
    val pleaseInputNewPwd: String,
    val pleaseInputText: String,
    val pleaseInputUserName: String,
    val pleaseSelect: String,
    val treeSearchPld: String
)
