package com.cyratix.fishing.bean.result.award

import java.io.Serializable

/**
 * 积分卡
 *
 * @property currentGridResidueBonus 当前网格剩余积分
 * @property endDate 结束日期
 * @property incomeMoney 当前网格收入
 * @property startDate 开始日期
 * */
data class AwardCardInfo(
    val currentGridResidueBonus: Double?,
    val endDate: String?,
    val incomeMoney: Double?,
    val startDate: String?,
) : Serializable
