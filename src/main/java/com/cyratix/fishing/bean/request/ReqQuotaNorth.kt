/*
 * Queries quota data for an org, with jobCode and gridId defaulting to empty strings.
 */
package com.cyratix.fishing.bean.request

class ReqQuotaNorth(orgId: String, jobCode:String = "", gridId:String = "") {
    val orgId = orgId
    val jobCode = jobCode
    val gridId = gridId
}
