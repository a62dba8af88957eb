/*
 * Holds one work order's fields, most of them nullable and several untyped, as a Serializable data
 * class so it can be passed along whole. toTransInfo is its only behaviour: it builds the
 * TransProcInfo that identifies this order's process instance.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo

import java.io.Serializable

data class WOPropertyQCListInfo(
    val actualCompletionTime: Any?,
    val approvalClose: Any?,
    val approvalDelay: Any?,
    val attachment: Any?,
    val completionDeadline: String?,
    val creationBy: String?,
    val creationDate: String?,
    val divideId: String?,
    val divideName: String?,
    val handleTimeOutLength: Any?,
    val id: String?,
    val isTimeOut: Int?,
    val lineCode: String?,
    val lineName: String?,
    val planId: String?,
    val planName: String?,
    val principalId: String?,
    val principalName: String?,
    val procInstId: String?,
    val processingPersonId: String?,
    val processingPersonName: String?,
    val workOrderNumber: String?,
    val workOrderState: Int?,
    val workOrderStateName: String?
) : Serializable {

    /**
     * A null procInstId becomes an empty string, so the call never fails on missing data. The two
     * middle arguments are always empty strings, and the editable flag is passed through as
     * editAble.
     */
    fun toTransInfo(editable: Boolean, procKey: String = "pzjcgd"): TransProcInfo {
        return TransProcInfo(procKey, procInstId ?: "", "", "", editAble = editable)
    }
}
