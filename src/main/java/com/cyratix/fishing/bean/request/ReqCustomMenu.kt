/*
 * Request pairing organisation and job with a list of ReqMenuDefine entries, and reqSource
 * defaults to "0".
 */
package com.cyratix.fishing.bean.request

class ReqCustomMenu(
    val orgId: String,
    val jobCode: String,
    val appModuleUserDefines: List<ReqMenuDefine>,
    val reqSource: String = "0",
)
