/*
 * Fee line that adds a name and passes the other fields to its parent, so paymentItemsName stays
 * null.
 */
package com.cyratix.fishing.bean.request

class ReqReceiveCodeItemExtra(
    feeMoney: String,
    businessType: Int,
    feeId: String,
    itemId: String,
    val name: String,               // 服务支付接口使用
) : ReqReceiveCodeItem(feeMoney, businessType, feeId, itemId)
