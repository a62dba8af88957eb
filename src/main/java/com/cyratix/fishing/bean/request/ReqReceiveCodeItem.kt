/*
 * Open, serializable fee line whose feeMoney, itemId and paymentItemsName can be changed;
 * ReqReceiveCodeItemExtra extends it.
 */
package com.cyratix.fishing.bean.request

import java.io.Serializable

open class ReqReceiveCodeItem(
    var feeMoney: String,
    val businessType: Int,
    val feeId: String,              // 接口费用ID
    var itemId: String,
    var paymentItemsName: String? = null
) : Serializable
