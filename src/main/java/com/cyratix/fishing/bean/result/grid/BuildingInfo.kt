/*
 * Non-nullable ID and name pair for one building, Serializable.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class BuildingInfo(
    val buildingId: String,
    val buildingName: String
) : Serializable
