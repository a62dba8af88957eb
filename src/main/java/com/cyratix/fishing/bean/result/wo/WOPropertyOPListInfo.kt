/*
 * Carries one work-order row whose fields are all nullable and converts it into a TransProcInfo
 * built from its process instance, task and node ids. Being Serializable, an instance can go
 * through Java serialization whole.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo
import java.io.Serializable

data class WOPropertyOPListInfo(
    val F_completion_deadline: Long?,
    val F_creation_date: Long?,
    val F_inspection_work_plan_name: String?,
    val F_line_code: String?,
    val F_line_name: String?,
    val F_massif_id: String?,
    val F_patrol_line_id: String?,
    val F_patrol_line_name: String?,
    val F_plan_work_order_code: String?,
    val F_plan_work_order_state: Int?,
    val F_plan_work_order_state_name: String?,
    val F_principal_name: String?,
    val F_project_id: String?,
    val F_type_id: String?,
    val F_type_name: String?,
    val ID_: String?,
    val assigneeId: String?,
    val createTime: Long?,
    val isReply: Int?,
    val is_coming_timeout: Int?,
    val orderType: Int?,
    val ownerId: String?,
    val parentInstId: String?,
    val parentNodeId: String?,
    val proInsId: String?,
    val subject: String?,
    val taskId: String?,
    val taskName: String?,
    val taskNodeId: String?
):Serializable{

    /**
     * Callers may pass another procKey; otherwise the default key is used.
     */
    fun toTransInfo(editable: Boolean,procKey:String="zyxcgd"): TransProcInfo {
        // Null ids become empty strings, so a row with taskId null yields "", and the fourth
        // argument is always empty.
        return TransProcInfo(procKey, proInsId ?: "",
            taskId ?: "", "", taskNodeId?:"", editable)
    }
}
