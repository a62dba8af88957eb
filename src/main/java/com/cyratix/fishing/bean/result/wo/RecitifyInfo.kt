/*
 * Holds one rectification record, with its cause, measures, verification results and an optional
 * delay round. It also holds links to an original record. Two helpers derive values from the
 * fields: one builds a process reference to that original record, and one reports the delay state
 * from the verification status.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo

/**
 * The delay_* fields, original_*, is_delay, deadline_time and handle_attach are nullable. Every
 * other field is non-null, including the nested initData. Field names are kept in snake_case, with
 * trailing underscores where present, exactly as given.
 */
data class RecitifyInfo(
    val proc_inst_id_: String,
    val divide_name: String,
    val delay_cause_analysis: String?,
    val delay_measures: String?,
    val delay_is_changefile: String?,
    val delay_is_changefile_opinion: String?,
    val delay_handle_attach: String?,
    val delay_verification_time: String?,
    val delay_verification_status_name: String?,
    val delay_verification_user_name: String?,
    val delay_verification_situation: String?,
    val delay_verification_attach: String?,
    val cause_analysis: String,
    val channel: String,
    val channel_id: String,
    val check_user_id: String,
    val check_user_name: String,
    val checked_organize_id: String,
    val checked_organize_name: String,
    val checked_user_id: String,
    val checked_user_name: String,
    val close_time: String,
    val code: String,
    val original_code: String?,
    val original_prolnstid: String?,
    val original_id: String?,
    val create_time: String,
    val divide_id: String,
    val draw_bill_time: String,
    val end_time: String,
    val file_code: String,
    val file_name: String,
    val form_data_rev_: Int,
    val handle_attach: String?,
    val handle_status: String,
    val handle_status_name: String,
    val handle_time: String,
    val id_: String,
    val initData: InitData,
    val is_changefile: String,
    val is_changefile_opinion: String,
    val is_close: String,
    val is_delay: String?,
    val is_overtime: String,
    val line: String,
    val line_name: String,
    val measures: String,
    val measures_step: String,
    val measures_step_name: String,
    val new_attach: String,
    val old_deadline_time: String,
    val row_time: String,
    val row_version: String,
    val status: String,
    val unqualified_basis: String,
    val unqualified_describe: String,
    val unqualified_level: String,
    val unqualified_level_name: String,
    val verification_attach: String,
    val verification_situation: String,
    val verification_status: String,
    val verification_status_name: String,
    val deadline_time: String?,
    val verification_time: String,
    val verification_user_id: String,
    val verification_user_name: String,
) {

    // Uses the fixed flow key "unqualified_rectification_flow" and an empty third argument. A null
    // original_prolnstid or original_id is passed as an empty string, so the call never receives
    // null.
    fun toOriginProcInfo(): TransProcInfo {
        return TransProcInfo("unqualified_rectification_flow", original_prolnstid?:"", "", original_id?:"")
    }

    // Compares verification_status, not is_delay, with a case-sensitive exact match. Only the
    // value "delay" returns true.
    fun isDelay(): Boolean {
        return verification_status == "delay"
    }

}
