/*
 * Paged query for pending tasks by eulerPendingType; the three filters and searchValue default to
 * empty strings, which the comments say stands for all.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

data class ReqTaskPending(
    val eulerPendingType: String,
    val pageBean: ReqPageInfo,
    val workOrderType: String = "",         // 所有传""
    val workOvertimeState: String = "",     // 所有传""
    val workOrderState: String = "",        // 所有传""
    val searchValue: String = ""
)
