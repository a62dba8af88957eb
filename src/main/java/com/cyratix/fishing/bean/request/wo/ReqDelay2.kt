package com.cyratix.fishing.bean.request.wo

/**
 * 延期申请请求参数
 */
class ReqDelay2(
    val ID_: String,
    val instId: String,
    val extension_days: String,
    val application_description: String,
    val applyFiles: String = "[]"
)
