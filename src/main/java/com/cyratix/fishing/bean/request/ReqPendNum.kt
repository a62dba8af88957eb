/*
 * Asks for the pending count of one grid within an org.
 */
package com.cyratix.fishing.bean.request

class ReqPendNum(orgId:String, gridId:String) {
    val orgId = orgId
    val gridId = gridId
}
