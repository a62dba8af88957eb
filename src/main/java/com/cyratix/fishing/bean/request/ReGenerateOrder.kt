/*
 * Carries seven required strings for an order, with the money sum held as a string rather than a
 * number.
 */
package com.cyratix.fishing.bean.request

class ReGenerateOrder(
    val VillageMdmid: String,
    val OrderNo: String,
    val PayeePhone: String,
    val payerPhone: String,
    val payer: String,
    val MoneySum: String,
    val ownerName: String
) {
}
