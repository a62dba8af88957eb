/*
 * Holds one work-order detail record as a Serializable data class with nullable fields and a
 * nested list of flow-node entries. Four predicates turn raw numeric or text codes into booleans,
 * each comparing a single field against a fixed value.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.helper.ext.defString
import java.io.Serializable

data class WOPropertyOPDetailDataInfo(
    val F_JIEDAN_KDQSJ: Int?,
    val F_PRINCIPAL_TYPE: Int?,
    val F_SEND_REMARK: String?,
    val F_close: Int?,
    val F_completion_deadline: String?,
    val F_creation_date: String?,
    val F_duration: Int?,
    val F_ext_status: Int?,
    val F_files: String?,
    val F_hang_status: String?,
    val F_inspection_work_plan_id: String?,
    val F_inspection_work_plan_name: String?,
    val F_inspection_work_guidance_name: String?,
    val F_is_time_out: Int?,
    val F_line_code: String?,
    val F_line_id: String?,
    val F_line_name: String?,
    val F_massif_id: String?,
    val F_massif_name: String?,
    val F_ot_hours: Int?,
    val F_patrol_line_id: String?,
    val F_patrol_line_name: String?,
    val F_plan_work_order_code: String?,
    val F_plan_work_order_state: Int?,
    val F_principal_id: String?,
    val F_principal_name: String?,
    val F_processing_instructions: String?,
    val F_processing_time: String?,
    val F_project_id: String?,
    val F_project_name: String?,
    val F_tit_id: String?,
    val F_type_id: String?,
    val F_type_name: String?,
    val REF_ID_: String?,
    val form_data_rev_: Int?,
    val id_: String?,
    val is_sort: Int?,
    val proc_inst_id_: String?,
    val row_time: String?,
    val row_version: String?,
    val sub_inspection_work_order_flow_node: List<WOPropertyOPDetailNodeInfo>?,
    val sys_forceclose: Int?,
    val F_processing_person_name: String?,
    val F_actual_completion_time: String?,
    val c_deadline_timeout: String?,
) : Serializable {
    // True only when the state code equals 2; a null or any other state returns false.
    fun isEditState(): Boolean {
        return F_plan_work_order_state == 2
    }

    // Only exactly 1 marks a timeout, so null or 0 both read as not timed out.
    fun isTimeOut(): Boolean {
        return F_is_time_out == 1
    }

    fun isSignType(): Boolean {
        // A substring match, so any type id containing inspection_group anywhere counts.
        return F_type_id.defString().contains("inspection_group")
    }

    // Only an is_sort value of exactly 1 counts; null gives false.
    fun isItemOrder(): Boolean {
        return is_sort == 1
    }
}
