/*
 * Holds one approval-list record as a nullable-field data class and turns it into a TransProcInfo.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo
import java.io.Serializable

/**
 * Every property is nullable, so a record with any field missing still constructs; Serializable
 * allows Java serialization of instances.
 */
data class ApproveListInfo(
    val ID_: String?,
    val PROC_INST_ID_: String?,
    val apply_date: Long?,
    val apply_flow_key: String?,
    val apply_instance_id: String?,
    val apply_user: String?,
    val apply_user_id: String?,
    val assigneeId: String?,
    val audit_code: String?,
    val audit_sub_type: String?,
    val audit_type: String?,
    val createTime: Long?,
    val divide_id: String?,
    val divide_name: String?,
    val form_data: String?,
    val ownerId: String?,
    val parentInstId: Int?,
    val parentNodeId: Int?,
    val proInsId: String?,
    val status: String?,
    val statusName: String?,
    val subject: String?,
    val taskId: String?,
    val taskName: String?,
    val taskNodeId: String?,
): Serializable{
    /**
     * Null audit_sub_type, proInsId or taskId each become an empty string, the fourth argument is
     * always empty, and editAble follows editable, which defaults to false.
     */
    fun toProcInfo(editable: Boolean = false): TransProcInfo {
        // The fifth TransProcInfo parameter keeps its default value
        return TransProcInfo(audit_sub_type?:"", proInsId?:"", taskId?:"", "", editAble = editable)
    }
}
