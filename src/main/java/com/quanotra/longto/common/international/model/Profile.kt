/*
 * Holds seventeen read-only string fields in one data class; none is nullable, so every value must
 * be supplied at construction.
 */
package com.quanotra.longto.common.international.model

/**
 * Generated equality and hashCode compare all seventeen fields, so two instances differ if any
 * single string differs.
 */
data class Profile(
    val authority: String,
    val avatar: String,
    val camera: String,
    val changeHeader: String,
    val company: String,
    val currentCompany: String,
    val email: String,
    val fromCamera: String,
    val fromLocal: String,
    val nameInput: String,
    val newNickName: String,
    val nickName: String,
    val permissionHint: String,
    val personInfo: String,
    val phoneNumber: String,
    val photo: String,
    val role: String,
)
