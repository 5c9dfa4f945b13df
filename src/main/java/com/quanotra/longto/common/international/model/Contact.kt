/*
 * Immutable data class holding seven string values, compared and copied by value.
 */
package com.quanotra.longto.common.international.model

data class Contact(
    val contactMsg: String,
    val contactUs: String,
    val prompt: String,
    val saveOrNotPic: String,
    val savePic: String,
    val savePicFail: String,
    val savePicSuccess: String
)
