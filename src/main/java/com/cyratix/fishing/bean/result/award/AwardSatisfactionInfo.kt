/*
 * Serializable data class of nullable figures: cumulative bonus and satisfy percent as Doubles,
 * plus three quarter-related Int fields.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

data class AwardSatisfactionInfo(
    val cumulativeBonus: Double?,
    val quarterIncreasePercent: Int?,
    val quarterLastMonth: Int?,
    val quarterNumber: Int?,
    val satisfyPercent: Double?
) : Serializable
