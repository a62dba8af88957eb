/*
 * Holds award figures: cover and reuse counts and percentages, fees, bonuses, current and next
 * stage progress, and max ratio and value pairs per prefix; every field is nullable.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

data class AwardCoverReuseInfo(
    val baseMaxRatio: Double?,
    val baseMaxValue: Double?,
    val clgMaxRatio: Double?,
    val clgMaxValue: Double?,
    val coverNumber: Int?,
    val reuseNumber: Int?,
    val receiveMoney: Double?,
    val coverPercent: Double?,
    val reusePercent: Double?,
    val feePercent: Double?,
    val cumulativeBonus: Double?,
    val currentStageCode: String?,
    val gridCheckInNumber: Int?,
    val gridReceivableMoney: Double?,
    val monthIncreasePercent: Double?,
    val progressRatio: Float?,
    val nextNeedCount: Double?,
    val nextStageCode: String?,
    val nextUnitBonus: Double?,
    val tgtMaxRatio: Double?,
    val tgtMaxValue: Double?,
) : Serializable
