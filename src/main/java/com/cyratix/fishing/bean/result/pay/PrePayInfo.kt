/*
 * Serializable per-project fee record; only ProjectId is non-null, and MonthFee is the one field
 * that can be reassigned.
 */
package com.cyratix.fishing.bean.result.pay

import java.io.Serializable

data class PrePayInfo(
    val LastMonthFee: Double?,
    var MonthFee: Double?,
    val ProjectId: String,
    val ProjectName: String?,
    val RemainValue: Double?
) : Serializable
