package com.cyratix.fishing.bean.request.wo

/**
 * 巡检计划处理请求参数
 * 用于提交巡检计划流程节点处理
 */
class ReqOPHandle(
    val id: String,
    val content: String,
    val inspectionPlanFlowNodeList: List<ReqOPHandleNode>,
    val attachment: String? = null
)
