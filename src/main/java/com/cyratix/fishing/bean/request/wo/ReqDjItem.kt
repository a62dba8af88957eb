package com.cyratix.fishing.bean.request.wo

/**
 * 检查项
 */
class ReqDjItem(
    val checkContentId: String,
    val checkResult: String
)
