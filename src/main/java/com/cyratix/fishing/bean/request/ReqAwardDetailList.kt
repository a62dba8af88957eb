/*
 * Date range and grid request that also needs a ReqPageInfo from the caller for paging, since
 * pageBean has no default.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

class ReqAwardDetailList(
    val startDate: String,
    val endDate: String,
    val gridId: String,
    val pageBean: ReqPageInfo,
    val bonusTypeCode: String = "", // 可不传
    val orderTypeCode: String = "", // 可不传
)
