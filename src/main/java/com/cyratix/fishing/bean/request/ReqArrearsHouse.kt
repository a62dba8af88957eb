package com.cyratix.fishing.bean.request

/**
 * PageSize defaults to 10000, so one call to page 1 covers up to 10000 houses.
 */
class ReqArrearsHouse(
    val VillageMdmId: String,// 楼盘
    val BuildingId: String,// 楼栋
    val Status: Int,
    val Pos: String = "",// "Pos": "物理位置码：房屋号码末尾有、/、@ 等符号",
    val HouseNo: String = "",// "房屋号码（子表号码）",
    val TimeSort: String = "",// "安装时间排序，1-从新到旧 2-从旧到新",
    val Page: Int = 1,
    val PageSize: Int = 10000,
) {
}
