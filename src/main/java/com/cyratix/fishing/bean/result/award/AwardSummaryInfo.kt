/*
 * Serializable data class of three bonus totals, all non-null Doubles, unlike the nullable Doubles
 * in AwardSatisfactionInfo.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

data class AwardSummaryInfo(
    val currentGridResidueBonus: Double, // 本网格奖励余额
    val currentMonthGetBonus: Double, //  当月获取奖励
    val currentYearGetBonus: Double // 今年获取奖励
) : Serializable
