/*
 * Serializable data class holding one item's bonus, id, name, order code and receive time, all
 * nullable.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

data class AwardItemBillInfo(
    val bonus: Double?,
    val id: String?,
    val name: String?,
    val orderCode: String?,
    val receiveTime: String?
) : Serializable
