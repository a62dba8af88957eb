/*
 * Converts an AwardWOTaskInfo into a TransProcInfo with one extension function.
 */
package com.cyratix.fishing.bean.result.award

import com.cyratix.fishing.bean.transfer.TransProcInfo

fun AwardWOTaskInfo.toProcInfo(editable: Boolean = false): TransProcInfo {
    // Each null id becomes an empty string, and editAble stays false unless the caller passes
    // true.
    return TransProcInfo(
        procDefKey ?: "",
        procInstId ?: "",
        taskId ?: "",
        oid ?: "",
        editAble = editable
    )
}
