/*
 * Pairs the per-index payment ratio list with one overall ratio record.
 */
package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class QuotaSeizeInfo(
    val indexPayRatioVos: List<QuotaSeizeIndexPayRatio>?,
    val payRatioVo: QuotaSeizePayRatioVo?,
): Serializable
