package com.cyratix.fishing.bean.request.wo

/**
 * 提交检查结果请求参数
 */
class ReqDj(
    val checkProjectId: String,
    val results: List<ReqDjItem>,
    val remark: String = "",
    val picUrl: String = "[]",
    val recordSource: String = "2"
)
