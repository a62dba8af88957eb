/*
 * Serializable record for one entry in a CallWoDto page, with house, bill, owner and fee fields.
 */
package com.cyratix.fishing.bean.result.call

import java.io.Serializable

/**
 * Every field, including the fee amounts, is a nullable string, so parse and null-check before any
 * arithmetic.
 */
class CallWoInfo(
    val id: String?,
    val code: String?,
    val houseId: String?,
    val houseCode: String?,
    val buildingName: String?,
    val billCode: String?,
    val divideId: String?,
    val createTime: String?,
    val state: String?,
    val allCurrentFees: String?,
    val allOldFees: String?,
    val arrearsAllCost: String?,
    val ownerName: String?,
    val ownerPhone: String?,
    val url: String?
): Serializable
