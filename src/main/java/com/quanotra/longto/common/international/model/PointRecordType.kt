/*
 * Immutable pair of non-null strings, with generated equality, copy and destructuring support.
 */
package com.quanotra.longto.common.international.model

data class PointRecordType(
    val noRecord: String,
    val recordPic: String
)
