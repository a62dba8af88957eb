/*
 * Holds an approval record's fields, all nullable, in a serializable plain class; not being a data
 * class, it compares by identity and has no copy.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

class ApprovalDelay(
    val ID_:String?,
    val apply_date:String?,
    val apply_flow_key:String?,
    val apply_user:String?,
    val audit_code:String?,
    val audit_date:String?,
    val audit_sub_type:String?,
    val audit_type:String?,
    val form_data:ApprovalDelayFormData?,
    val status:String?
):Serializable {
}
