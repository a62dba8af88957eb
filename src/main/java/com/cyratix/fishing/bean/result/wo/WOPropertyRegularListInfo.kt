/*
 * Holds one row of a regular work-order list as a serializable data object whose fields are all
 * nullable. It can turn that row into a TransProcInfo built from its process instance and task
 * ids.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo

import java.io.Serializable

data class WOPropertyRegularListInfo(
    val F_CREATE_TIME: Long?, val F_DEADLINE_TIME: Long?, val F_DIVIDE_ID: String?,
    val F_EXT_STATUS: Int?, val F_LOCATION: String?, val F_ORDER_NO: String?,
    val F_OT_STATUS: Int?, val F_RES_ID: String?, val F_RES_NAME: String?,
    val F_STATUS: String?, val F_TX_CODE: String?, val F_TX_ID: String?,
    val F_TX_NAME: String?, val F_WP_NAME: String?, val F_project_id: String?,
    val ID_: String?, val assigneeId: String?, val createTime: Long?,
    val isReply: Int?, val is_coming_timeout: Int?, val orderType: Int?,
    val ownerId: String?, val parentInstId: String?, val parentNodeId: String?,
    val proInsId: String?, val subject: String?, val taskId: String?,
    val taskName: String?, val taskNodeId: String?
) : Serializable {
    /**
     * Reads only proInsId and taskId from the row. procKey falls back to a fixed key when the
     * caller gives none, and editable is passed through as editAble.
     */
    fun toTransInfo(editable: Boolean, procKey: String = "zyjhgd"): TransProcInfo {
        // Null ids become empty strings, so neither id argument is ever null, and the fourth
        // argument is always empty.
        return TransProcInfo(procKey, proInsId ?: "", taskId ?: "", "", editAble = editable)
    }
}
