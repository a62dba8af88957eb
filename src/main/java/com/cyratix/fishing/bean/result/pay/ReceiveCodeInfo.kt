/*
 * Serializable payment result in which every field may be null; payMoney is kept as text, while
 * appPayRequest, miniPayRequest and tn are untyped Any? values.
 */
package com.cyratix.fishing.bean.result.pay

import java.io.Serializable

data class ReceiveCodeInfo(
    val billQRCode: String?,
    val appPayRequest: Any?,
    val miniPayRequest: Any?,
    val waOrderNo: String?,
    val orderNo: String?,
    val payMoney: String?,
    val tn: Any?
) : Serializable
