package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**details**/
//工作流历史记录-详情
data class FlowHistoryInfo(
    val agentLeaderId: Any?,
    val assignTime: Any?,
    val auditor: String?,
    val auditorMobile: String?,
    val auditorName: String?,//$审批人名称
    val completeTime: String?,
    val createTime: String?,//$创建时间
    val durMs: String?,
    val files: String?,
    val formData: Any?,
    val formDefId: Any?,
    val formName: Any?,
    val id: String?,
    val interpose: String?,
    val isRead: Int?,
    val isRowSpan: Boolean?,
    val opinion: String?,//$意见
    val orgId: String?,
    val orgPath: String?,
    val parentTaskId: String?,
    val pkVal: String?,
    val procDefId: String?,
    val procInstId: String?,//$流程实例id
    val prop1: Any?,
    val prop2: Any?,
    val prop3: Any?,
    val prop4: Any?,
    val prop5: Any?,
    val prop6: Any?,
    val qualfiedNames: String?,
    val qualfieds: String?,
    val rowSpan: Int?,
    val signType: Any?,
    val skipType: Any?,
    val status: String?,
    val statusVal: String?,//$状态
    val supInstId: String?,
    val taskId: Any?,
    val taskKey: String?,//$任务key
    val taskName: String?,//步骤名
    val token: Any?,
    val zfiles: String?
):Serializable
