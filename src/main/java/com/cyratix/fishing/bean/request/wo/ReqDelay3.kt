package com.cyratix.fishing.bean.request.wo

/**
 * 延期申请请求参数
 * applyFiles: JSON数组字符串，默认为 []
 */
class ReqDelay3(
    val id: String,
    val procInstId: String,
    val applyTaskId: String,
    val delayDays: String,
    val applicationDescription: String,
    val applyFiles: String = "[]"
)
