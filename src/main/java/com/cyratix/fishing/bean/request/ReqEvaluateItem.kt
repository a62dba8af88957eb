/*
 * Requests one page of the people list under one evaluation, by org and evaluation id.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

/**
 * 项目概览 - 评价明细-人群明细
 */
class ReqEvaluateItem(orgId:String, id:String, pageBean:ReqPageInfo) {
    val orgId = orgId
    val id = id
    val pageBean = pageBean
}
