/*
 * Immutable, serializable record of one house, with its building references and integer floor.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class HouseInfo2(
    val id: String,
    val houseCode: String?,
    val buildingId: String,
    val buildingName: String?,
    val buildingCode: String?,
    val floor: Int
) : Serializable
