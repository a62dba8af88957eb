/*
 * Identifies one evaluation by its id within an org for the detail view.
 */
package com.cyratix.fishing.bean.request

/**
 * 项目概览 - 评价明细
 */
class ReqEvaluateDetail(orgId:String, id:String) {
    val orgId = orgId
    val id = id
}
