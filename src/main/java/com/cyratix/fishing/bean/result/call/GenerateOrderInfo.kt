/*
 * Holds the two ids carried by GenerateOrderDto; both may be null.
 */
package com.cyratix.fishing.bean.result.call

class GenerateOrderInfo(
    val orderId: String?,
    val villageId: String?
)
