/*
 * Describes one approval request, with its form details nested in an ApprovalCloseFormData.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Only apply_date and audit_date have defaults, becoming an empty string when a Kotlin caller
 * omits them; as a plain class, equality is by identity.
 */
class ApprovalClose(
    val ID_: String?,
    val apply_date: String? = "",
    val apply_flow_key: String?,
    val apply_user: String?,
    val audit_code: String?,
    val audit_sub_type: String?,
    val audit_type: String?,
    val audit_date: String? = "",
    val form_data: ApprovalCloseFormData?,
    val status: String?,
) : Serializable
