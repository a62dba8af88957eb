/*
 * Request that pairs a required type and jobCode with an optional orgId and gridId, plus default
 * page info.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

data class ReqRankInfo(
    val type: String,
    val jobCode: String,
    val orgId: String? = null,
    val gridId: String? = null,
    val pageBean: ReqPageInfo = ReqPageInfo()
)
