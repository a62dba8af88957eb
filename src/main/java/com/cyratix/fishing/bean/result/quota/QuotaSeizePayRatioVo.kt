package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

/**
 * Numerator and denominator are Double here, unlike the String pair in QuotaSeizeRankInfo.
 */
data class QuotaSeizePayRatioVo(
    val denominator: Double?,             //    (number, optional): 封顶费用分母 ,
    val name: String?,             //    (string, optional): 封顶线名称 ,
    val numerator: Double?,             //    (number, optional): 封顶费用分子 ,
    val paymentRatio: String?,             //    (string, optional): 封顶费用比例
) : Serializable
