/*
 * Holds one approval record's fields as a serializable value, with every property nullable so
 * absent fields are tolerated. Two derived checks read the audit codes: isDelay compares
 * audit_type with one fixed code, and showForm tests audit_sub_type against a fixed list of
 * sub-type codes. As a data class, equality and copy cover only the constructor fields, so
 * showForm plays no part in them.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

data class ApprovalCommonDetailInfo(
    val apply_biz_id: String?,
    val apply_date: String?,
    val apply_flow_key: String?,
    val apply_instance_id: String?,
    val apply_user: String?,
    val apply_user_id: String?,
    val audit_code: String?,
    val audit_date: String?,
    val audit_sub_type: String?,
    val audit_type: String?,
    val callback_status: Int?,
    val current_step_status: String?,
    val district_id: String?,
    val district_name: String?,
    val divide_id: String?,
    val divide_name: String?,
    val form_data: String?,
    val form_data_rev_: Int?,
    val id_: String?,
    val initData: ApprovalCommonDetailInitData?,
    val proc_inst_id_: String?,
    val project_id: String?,
    val project_name: String?,
    val ref_id_: String?,
    val row_time: String?,
    val row_version: String?,
    val status: String?,
    val zone_id: String?,
    val zone_name: String?
):Serializable {
    /**
     * True only on an exact, case-sensitive match; a null audit_type gives false.
     */
    fun isDelay():Boolean{
        return this.audit_type=="INNER_AUDIT_POSTPONED"
    }

    /**
     * Recomputed on every read, rebuilding the list each time rather than storing the result.
     */
    val showForm:Boolean
        get() {
            val tag=listOf(
                "FORCE_CLOSE_COMPLAIN",
                "FORCE_CLOSE_ENQUIRY",
                "FORCE_CLOSE_REPAIR",
                "FORCE_CLOSE_ALLOCATE",
                "FORCE_CLOSE_PLAN",
                "FORCE_CLOSE_PATROL",
                "POSTPONED_ALLOCATE",
                "HOUSE_CURD",
                "POSTPONED_REPAIR",
                "UPDATE_WORK_PLAN",
                "OPERATION_MANAGE",
                "FINANCE_MANAGE",
                "CHANGE_GRID_RANGE",
                "CHANGE_FEE_AREA",
                "POSTPONED_PLAN",
                "POSTPONED_PATROL",
                "POSTPONED_COMPLAIN",
                "POSTPONED_CHECK",
                "AUDIT_HOUSE_MANAGE",
                "CHANGEMETER",
                "OWNER_ADD",
                "OWNER_UPDATE",
            )
            // A null or unlisted sub-type yields false; matching is exact and case-sensitive, so
            // "owner_add" would not count.
            return audit_sub_type in tag
        }
}
