/*
 * Requests one page of pending evaluations for an org, optionally narrowed by event content text.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

/**
 * 项目概览 - 待评价
 */
class ReqEvaluateWaiting(orgId:String, pageBean:ReqPageInfo, eventContent:String="") {
    val orgId = orgId
    val pageBean = pageBean
    val eventContent = eventContent
}
