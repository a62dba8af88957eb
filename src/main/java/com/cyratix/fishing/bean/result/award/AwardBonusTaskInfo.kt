package com.cyratix.fishing.bean.result.award

import java.io.Serializable

/**
 * 网格积分任务
 *
 * @property arrearsMoney 欠费金额
 * @property bonusDecimal 积分
 * @property buildingMdmID 楼数据ID
 * @property buildingName 楼名称
 * @property houseID 房屋业务数据ID
 * @property houseMdmID 房屋主数据id
 * @property houseNo 邮寄门牌号
 * @property num 任务数量
 * */
data class AwardBonusTaskInfo(
    val arrearsMoney: Double?,
    val bonusDecimal: Double?,
    val buildingMdmID: String?,
    val buildingName: String?,
    val houseID: String?,
    val houseMdmID: String?,
    val houseNo: String?,
    val num: Int?,
) : Serializable
