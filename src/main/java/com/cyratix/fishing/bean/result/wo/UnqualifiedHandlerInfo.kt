/*
 * Holds one processing step of an unqualified-handling form, with nullable fields only for the
 * original record and some appeal data. Its two methods derive values from these fields: a
 * TransProcInfo that points at the original flow, and an appeal flag.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo

/**
 * 不合格处理单-处理环节
 */
data class UnqualifiedHandlerInfo(
    val channel: String,
    val channel_id: String,
    val check_user_id: String,
    val check_user_name: String,
    val checked_organize_id: String,
    val checked_organize_name: String,
    val checked_user_id: String,
    val checked_user_name: String,
    val code: String,
    val original_code: String?,
    val original_prolnstid: String?,
    val original_id: String?,
    val create_time: String,
    val divide_id: String,
    val divide_name: String,
    val draw_bill_time: String,
    val file_code: String,
    val file_name: String,
    val form_data_rev_: Int,
    val handle_advise: String,          // 意见
    val handle_basis: String,
    val handle_describe: String,
    val handle_level: String,
    val handle_level_name: String,      // 等级名称
    val handle_status: String,          // 状态
    val handle_status_name: String,     // 状态名称
    val id_: String,
    val initData: InitData,
    val is_close: String,
    val line: String,
    val line_name: String,
    val new_attach: String,
    val proc_inst_id_: String,
    val row_time: String,
    val row_version: String,
    val state: String,
    val state_name: String,
    val status: String,
    val is_appeal: String,                  // 是否转诉
    val appeal_attach: String,              // 转诉-附件
    val appeal_time: String,                // 转诉-时间
    val appeal_user_name: String,           // 转诉-用户名称
    val appeal_reason: String,              // 转诉-理由
    val appeal_state: String?,
    val appeal_handle_advise: String?,
    val appeal_handle_attach: String,
    val appeal_handle_time: String,

)
{
    // Builds a TransProcInfo under the fixed key "unqualified_rectification_flow". A null
    // original_prolnstid or original_id becomes an empty string, so no null is passed to the
    // constructor, and the third argument is always empty.
    fun toOriginProcInfo(): TransProcInfo {
        return TransProcInfo(
            "unqualified_rectification_flow",
            original_prolnstid ?: "",
            "",
            original_id ?: "",
        )
    }

    fun isAppeal(): Boolean{
        // True only for the exact, case-sensitive string "NO"; any other value of is_appeal, such
        // as "no" or "YES", gives false.
        return is_appeal == "NO"
    }

}
