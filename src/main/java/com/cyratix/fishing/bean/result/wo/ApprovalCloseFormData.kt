/*
 * Carries the form fields nested inside ApprovalClose, all as nullable strings.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * As a data class it gets value-based equals, hashCode, toString and copy; being Serializable lets
 * an ApprovalClose holding it serialize fully.
 */
data class ApprovalCloseFormData(
    val applicationDescription: String?,
    val applyFiles: String?,
    val applyTaskId: String?,
    val audit_level: String?,
    val code: String?,
    val apply_reason: String?,
    val dispatchFlowType: String?,
    val attachment: String?,
    val type: String?,
    val category: String?,
    val extensionApplicationId: String?,
    val fStatus: String?,
    val flowType: String?,
    val line: String?,
    val parentGrade: String?,
    val procName: String?,
    val workOrderCheckId: String?
) : Serializable
