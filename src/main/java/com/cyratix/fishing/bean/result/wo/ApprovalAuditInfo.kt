/*
 * Holds one approval audit record with every field, dates included, as a nullable String, and is
 * Serializable so instances can go through Java serialization.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class ApprovalAuditInfo(
    val ID_: String?,
    val PROC_INST_ID_: String?,
    val audit_date: String?,
    val audit_id: String?,
    val auditor: String?,
    val auditor_id: String?,
    val approvalRole: String?,
    val comment: String?,
    val status: String?,
    val statusName: String?,
) : Serializable
