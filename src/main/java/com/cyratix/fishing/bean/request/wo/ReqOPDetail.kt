package com.cyratix.fishing.bean.request.wo

/**
 * 巡检计划详情请求参数
 * 用于获取巡检计划详情
 */
class ReqOPDetail(
    val proInsId: String,
    val taskNodeId: String? = null,
    val taskId: String? = null
)
