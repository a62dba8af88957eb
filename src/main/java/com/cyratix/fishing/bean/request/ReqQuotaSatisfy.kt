/*
 * Request body for an organization, whose page info defaults to ReqPageInfo(1, 1000, true) and
 * whose type defaults to 4.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

data class ReqQuotaSatisfy(
    val orgId: String,
    val pageBean: ReqPageInfo = ReqPageInfo(1, 1000, true),
    val type: Int = 4,
)
