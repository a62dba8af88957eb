/*
 * Filters the work order query, where workOvertimeState, searchValue and workOrderType default to
 * null, projectId defaults to an empty string, and pageBean defaults to a fresh ReqPageInfo.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

/**
 * 工单查询请求体
 */
class ReqProjectOrder(
        workOvertimeState: String? = null,// 0-已超时   1-待超时    4-超时工单
        searchValue:String?=null,//搜索值
        workOrderType: String? = null, // WO-服务单  WK-业务工单
        projectId: String = "",
        pageBean: ReqPageInfo = ReqPageInfo()
){
    val workOvertimeState = workOvertimeState
    val searchValue = searchValue
    val workOrderType = workOrderType
    val projectId = projectId
    val pageBean = pageBean
}
