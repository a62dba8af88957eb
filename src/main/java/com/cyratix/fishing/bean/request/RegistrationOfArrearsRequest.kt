package com.cyratix.fishing.bean.request

/**
 * Holds each id alongside the building and room display names.
 */
class RegistrationOfArrearsRequest(
    val projectId: String,// 楼盘
    val buildingId: String,// 楼栋
    val roomId: String,// 房号
    val buildingName: String,//楼栋名称
    val roomNumber: String,//房号名称
) {
}
