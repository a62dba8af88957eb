/*
 * Holds one row of the property quality-rectification to-do list as a serializable bean. Its only
 * behaviour is toTransInfo, which turns the row's process and task ids into a TransProcInfo that
 * is used to open that process.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo
import java.io.Serializable

/**
 * 物业-质量整改通知单-待办列表-项目
 */
data class WOPropertyHandleListInfo(
    val PROC_INST_ID_: String?, //流程实例id
    val assigneeId: String?, //执行人id
    val check_user_name: String?, //审核人
    val checked_user_name: String?, //整改人
    val code: String?, //事项id
    val createTime: Long?,
    val create_time: String?, //日期
    val handle_describe: String?, //整改描述
    val unqualified_describe: String?, //说明
    val handle_status: String?, //整改状态
    val handle_status_name: String?, //整改状态名称
    val ownerId: String?,
    val parentInstId: Int?,
    val parentNodeId: Int?,
    val proInsId: String?,
    val subject: String?, //流程名称
    val taskId: String?, //任务id
    val taskName: String?, //任务名称
    val taskNodeId: String? //任务节点id
) : Serializable {
    /**
     * A null proInsId or taskId becomes an empty string, so the TransProcInfo never receives null
     * ids. The fourth argument is always empty, and procKey is unqualified_handle_flow unless the
     * caller passes another key.
     */
    fun toTransInfo(editable: Boolean, procKey: String = "unqualified_handle_flow"): TransProcInfo {
        return TransProcInfo(procKey, proInsId ?: "", taskId ?: "", "", editAble = editable)
    }
}
