/*
 * Holds one node of an inspection work order's flow; every field is typed Any?, so any value,
 * including null, is accepted.
 */
package com.cyratix.fishing.bean.result.wo

data class InspectionWorkOrderFlowNode(  // 工单流程节点
    val F_WK_CONTENT: Any?,
    val F_WK_ID: Any?,
    val F_WK_NODE: Any?,
    val F_WK_RESULT: Any?,
    val is_photo: Any?,
    val patrol_items: Any?,
    val patrol_point_id: Any?,
    val pic_example_url: Any?,
    val pic_url: Any?,
    val sign_result: Any?,
    val sign_time: Any?,
    val sign_type: Any?,
    val sort: Any?,
    val theReason: Any?,
)
