/*
 * Holds the query for the evaluation monitoring list: an org id, optional state and name filters,
 * and paging.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

/**
 * 项目概览 - 评价监控
 */
class ReqEvaluate(orgId:String, state:String="", evalName:String="", pageBean:ReqPageInfo=ReqPageInfo()) {
    val orgId = orgId
    val state = state
    val evalName = evalName
    val pageBean = pageBean
}
