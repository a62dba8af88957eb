/*
 * Holds quota detail figures: counts as nullable Int, rates as nullable String, plus a list of
 * event codes and two QuotaRate values.
 */
package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

/**
 * Any non-null QuotaServerEventCode or QuotaRate it holds must also be Serializable, or Java
 * serialization fails.
 */
data class QuotaDetailInfo(
    val checkNumber: Int?, //核查次数
    val houseCount: Int?, //房屋数量
    val paidRate: String?,
    val rate: String?, //我的绩效得分
    val publicRegionReuseServeRate: String?, //二次受理率-公共区域
    val privateRegionReuseServeRate: String?, //二次受理率-面内
    val interpersonalRegionReuseServeRate: String?, //二次受理率-人际
    val serverEventCodeList: List<QuotaServerEventCode>?,
    val unpaidRate: String?,
    val maxRate1: QuotaRate?,
    val maxRate2: QuotaRate?,
) : Serializable
