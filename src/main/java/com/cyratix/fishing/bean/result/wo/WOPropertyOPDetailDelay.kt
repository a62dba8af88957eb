/*
 * Carries one delay or close application for a work order and maps it into content data for the
 * delay or close approval views. Both mappers use getStateName, so each view shows the same status
 * label.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.widget.wo.WOApprovalCloseView
import com.cyratix.fishing.widget.wo.WOApprovalDelayView
import java.io.Serializable

data class WOPropertyOPDetailDelay(
    val applicationDescription: String?,
    val applicationState: Int?, // 状态 1审批中/2通过/3驳回
    val applyFiles: String?,
    val applyType: Int?,
    val auditDate: String?,
    val createdBy: String?,
    val createdName: String?,
    val creationDate: String?,
    val extensionDays: Int?,
    val id: String?,
    val poId: String?,
    val type: Int?
) : Serializable {
    /**
     * Maps applicationState 1, 2 and 3 to the in-review, approved and rejected labels. A null
     * state or any other value, such as 4, yields the unknown label.
     */
    fun getStateName(): String {
        return when (applicationState) {
            1 -> "审批中"
            2 -> "通过"
            3 -> "驳回"
            else -> "未知"
        }
    }

    /**
     * extensionDays becomes text, so 5 becomes "5" and null becomes an empty string. The other
     * nullable fields pass through as they are.
     */
    fun toDelayContent(): WOApprovalDelayView.ContentData {
        return WOApprovalDelayView.ContentData(
            getStateName(),
            auditDate,
            extensionDays?.toString() ?: "",
            createdName,
            creationDate,
            applicationDescription,
            applyFiles
        )
    }

    /**
     * Takes the same fields as the delay content, minus extensionDays.
     */
    fun toCloseContent(): WOApprovalCloseView.ContentData {
        return WOApprovalCloseView.ContentData(
            getStateName(),
            auditDate,
            createdName,
            creationDate,
            applicationDescription,
            applyFiles
        )
    }
}
