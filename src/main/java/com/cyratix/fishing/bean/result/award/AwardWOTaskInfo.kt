/*
 * Holds one work-order task record with its routing, allowed actions, assignee, owner, house,
 * project and process-instance data, and is Serializable so a whole record can be handed on where
 * Java serialization is used.
 */
package com.cyratix.fishing.bean.result.award

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle missing values; procDefKey is the only var and
 * can be reassigned after construction, and equality and hashing cover all 26 fields.
 */
data class AwardWOTaskInfo(
    val appRouter: AppRouter?,
    val actions: List<Actions>?,
    val assigneeId: String?,
    val assigneeName: String?,
    val buildingName: String?,
    val businessMessage: String?,
    val eulerPendingType: String?,
    val houseId: String?,
    val houseName: String?,
    val nodeId: String?,
    val oid: String?,
    val evalStart: Int?,
    val ownerName: String?,
    val ownerPhone: String?,
    val pendingContent: String?,
    val pendingType: String?,
    var procDefKey: String?,
    val procDefName: String?,
    val procInstId: String?,
    val projectId: String?,
    val projectName: String?,
    val taskId: String?,
    val workCreationDate: String?,
    val workOrderCode: String?,
    val workOvertimeState: String?,
    val is_response: String?,
):Serializable{
}
