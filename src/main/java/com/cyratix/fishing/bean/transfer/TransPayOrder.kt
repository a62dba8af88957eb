/*
 * Bundles the pay type, house description, the receive-code request with its result, and the
 * original items into one Serializable object.
 */
package com.cyratix.fishing.bean.transfer

import com.cyratix.fishing.bean.request.ReqReceiveCode
import com.cyratix.fishing.bean.request.ReqReceiveCodeItemExtra
import com.cyratix.fishing.bean.result.pay.ReceiveCodeInfo

import java.io.Serializable

class TransPayOrder(
    val payType: Int,
    val houseDescription: String,
    val rcRequest: ReqReceiveCode,
    val rcResult: ReceiveCodeInfo,
    val originItem: List<ReqReceiveCodeItemExtra>
) : Serializable
