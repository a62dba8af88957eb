/*
 * Paged request for a massifId, with a lineCode that defaults to an empty string.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

data class ReqWOPreview(
    val massifId: String,
    val pageBean: ReqPageInfo,
    val lineCode: String = ""
)
