/*
 * Data holder for a region, linked to its parent by parentCode.
 */
package com.quanotra.longto.device.settings.detail.model

data class RegionBean(
    val code: String,
    val name: String,
    val parentCode: String,
    val regionId: String,
    val regionType: String
)
