/*
 * Holds the insight figures for one org; orgId is the only non-null field.
 */
package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

data class QuotaInsightInfo(
    val csr: Double?,
    val orgId: String,
    val orgList: Any?,
    val paymentRatio: Double?,//缴费率
    val rank: Int?,
    val reuseServeRate: Double?,
    val serveRate: Double?,
    val zhRatio: Double?,
) : Serializable
