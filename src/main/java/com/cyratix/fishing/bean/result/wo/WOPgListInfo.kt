/*
 * Serializable task-list row with helpers that label its status and convert it into a
 * TransProcInfo.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo
import java.io.Serializable

data class WOPgListInfo(
    val F_CREATE_TIME: String?,
    val F_DESC: String?,
    val F_ORDER_NO: String?,
    val F_PROC_NAME: String?,
    val F_STATUS: String?,
    val ID_: String?,
    val PROC_INST_ID_: String?,
    val assigneeId: String?,
    val createTime: Long?,
    val isReply: Int?,
    val is_coming_timeout: Int?,
    val ownerId: String?,
    val parentInstId: String?,
    val parentNodeId: String?,
    val proInsId: String?,
    val subject: String?,
    val taskId: String?,
    val taskName: String?,
    val taskNodeId: String?
) : Serializable {
    /**
     * Codes 1 to 4 get fixed labels, and any other F_STATUS, null included, falls through to 未知.
     */
    fun getStatusName(): String {
        return when (F_STATUS) {
            "1" -> "接单中"
            "2" -> "待处理"
            "3" -> "待验收"
            "4" -> "已完成"
            else -> "未知"
        }
    }

    /**
     * After a fixed first string, a null PROC_INST_ID_ or taskId becomes an empty string, and
     * editAble is passed by name.
     */
    fun toTransInfo(editAble: Boolean): TransProcInfo {
        // the fifth constructor argument keeps its default value
        return TransProcInfo(
            "zypgdlc",
            PROC_INST_ID_ ?: "",
            taskId ?: "",
            "",
            editAble = editAble
        )
    }
}
