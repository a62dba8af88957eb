/*
 * Serializable payment-order result carrying order and village identifiers.
 */
package com.cyratix.fishing.bean.result.pay

import java.io.Serializable

data class PayOrderInfo(val orderId: String, val villageId: String) : Serializable
