package com.cyratix.fishing.bean.request.wo

/**
 * 巡检计划流程节点处理项
 */
class ReqOPHandleNode(
    val inspectionPlanFlowNodeId: String,
    val nodeResult: String?,
    val signResult: String? = null,
    val picUrl: String? = null,
    val signTime: String? = null
)
