/*
 * Building query for a village; grid and building filters default to empty, with page 1 and a page
 * size of 10000.
 */
package com.cyratix.fishing.bean.request

class ReqArrearsBuilding(
    val VillageMdmId: String,// 楼盘
    val Pos: String,
    val Status: Int,
    val GridId: String = "",// "网格ID",
    val BuildingId: String = "",// "楼栋ID",
    val BuildingName: String = "",// "楼栋名称",
    val Page: Int = 1,
    val PageSize: Int = 10000,
) {
}
