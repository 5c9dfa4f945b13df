/*
 * Mutable data class for one music entry; only id and name must be supplied, and the rest default
 * empty.
 */
package com.quanotra.longto.patrol.model

data class PatrolMusic(
    var createdBy: String? = "",
    var createdTime: String? = "",
    var id: String,
    var name: String,
    var resourceId: String? = "",
    var revision: String? = "",
    var type: String? = "",
    var updatedBy: String? = "",
    var updatedTime: String? = "",
)
