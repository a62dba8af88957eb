/*
 * Serializable payment-code request for one house that carries the total MoneySum and its itemized
 * detailList; payer and payerPhone can still be changed after construction.
 */
package com.cyratix.fishing.bean.request

import java.io.Serializable

data class ReqReceiveCode(
    val MdmVilliageId: String,
    val HouseId: String,
    val MoneySum: String,
    var payer: String,
    var payerPhone: String,
    val detailList: List<ReqReceiveCodeItem>,
    val ownerName: String = "",
    val Source: Int = 0
) : Serializable
