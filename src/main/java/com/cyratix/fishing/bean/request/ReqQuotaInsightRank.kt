/*
 * Requests one page of the quota insight ranking for an org, selected by an integer type.
 */
package com.cyratix.fishing.bean.request

import com.cyratix.fishing.bean.request.page.ReqPageInfo

class ReqQuotaInsightRank(orgId:String, type:Int, pageBean:ReqPageInfo) {
    val orgId=orgId
    val type=type
    val pageBean=pageBean
}
