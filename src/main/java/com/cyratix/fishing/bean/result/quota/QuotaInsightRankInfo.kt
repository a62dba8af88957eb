package com.cyratix.fishing.bean.result.quota

import java.io.Serializable

/**
 * 洞察->排名数据 列表数据
 *
 * @property centerX 经(x轴标识)
 * @property centerY 纬(y轴标识)
 * @property csr csr
 * @property evalCSR 平均csr
 * @property evalName 质量标签
 * @property name 单位名称
 * @property orgId 单位id
 * @property orgName 单位名称
 * @property parentId 父单位id
 * @property upParentId 上上级单位id
 * @property rank 排名
 * @property rateX 经(x轴值)
 * @property rateY 纬(y轴值)
 * @property serveRate 派单响应率
 * @property reuseServeRate 二次响应率
 * @property paidServeRate 已付费用响应率
 * @property paidReuseServeRate 已付费二次响应率
 * @property zhRatio 费用响应比率
 * @property paymentRatio 已付费用比率
 * @property weight_serveRate 派单响应率-百分比
 * @property weight_reuseServeRate 二次响应率-百分比
 * @property weight_evalCSR 平均csr-百分比
 * @property weight_paymentRatio 费用响应比率-百分比
 * @property type 单位级别标识
 */
data class QuotaInsightRankInfo(
    val centerX: Double?,
    val centerY: Double?,
    val csr: Double?,
    val evalCSR: Double?,
    val evalName: String?,
    val name: String?,
    val orgId: String?,
    val orgName: String?,
    val paidReuseServeRate: Any?,
    val paidServeRate: Any?,
    val parentId: String?,
    val paymentRatio: Double?,
    val rank: Int?,
    val rateX: Double?,
    val rateY: Double?,
    val reuseServeRate: Double?,
    val serveRate: Double?,
    val type: Int?,
    val unpaidReuseServeRate: Double?,
    val unpaidServeRate: Double?,
    val upParentId: String?,
    val weight_evalCSR: Double?,
    val weight_paymentRatio: Double?,
    val weight_reuseServeRate: Double?,
    val weight_serveRate: Double?,
    val zhRatio: Double?
) : Serializable
