/*
 * House page query where Page and PageSize are required, Status defaults to 1, and floor and
 * number are optional nulls.
 */
package com.cyratix.fishing.bean.request

class ReqArrearsHouse2(
    val VillageMdmId: String,// 楼盘
    val BuildingId: String,// 楼栋
    val Page: Int,
    val PageSize: Int,
    val Status: Int = 1,
    val HouseFloor: Int? = null,
    val HouseNo: String? = null,
) {
}
