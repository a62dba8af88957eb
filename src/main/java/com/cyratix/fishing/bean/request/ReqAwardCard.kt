/*
 * Request with a date range and grid ID plus two type codes that may be left out.
 */
package com.cyratix.fishing.bean.request

class ReqAwardCard(
    val startDate: String,
    val endDate: String,
    val gridId: String,
    val bonusTypeCode: String = "",
    val orderTypeCode: String = "",
)
