/*
 * One house row within ArrearsHousePage; only HouseID and HouseFloor are non-nullable.
 */
package com.cyratix.fishing.bean.result.grid

import java.io.Serializable

data class ArrearsHouseInfo(
    val HouseArrears: Double?,
    val HouseID: String,
    val HouseName: String?,//地址
    val HouseFloor: Int,//楼层
    val pendingNum: String?
) : Serializable
