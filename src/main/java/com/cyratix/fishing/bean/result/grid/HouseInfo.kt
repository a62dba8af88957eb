/*
 * Describes one house; id has a default, while houseCode and houseId must be non-null.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class HouseInfo(
    val id:String="",
    val buildingId: String?,
    val houseCode: String,
    val houseId: String,
    val houseName: String?,
    val projectId: String?
):Serializable
