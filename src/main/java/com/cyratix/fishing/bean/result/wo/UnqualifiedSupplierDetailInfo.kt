/*
 * Holds one immutable record of check, handling and verification values as constructor properties,
 * and the data class generates equals, hashCode, toString, copy and componentN functions from all
 * of them.
 */
package com.cyratix.fishing.bean.result.wo

/**
 * Only handle_status accepts null, so every other property, including the nested initData, must be
 * supplied non-null. form_data_rev_ is the sole Int, and apart from initData the rest are strings.
 */
data class UnqualifiedSupplierDetailInfo(
    val check_user_id: String,
    val check_user_name: String,
    val checked_supplier_id: String,
    val checked_supplier_name: String,
    val checked_user_id: String,
    val checked_user_name: String,
    val code: String,
    val contract: String,
    val contract_name: String,
    val create_time: String,
    val deadline_time: String,
    val divide_id: String,
    val divide_name: String,
    val form_data_rev_: Int,
    val handle_status: String?,
    val handle_status_name: String,
    val id_: String,
    val initData: InitData,
    val line: String,
    val line_name: String,
    val proc_inst_id_: String,
    val row_time: String,
    val row_version: String,
    val status: String,
    val supplier_user_ids: String,
    val unqualified_describe: String,
    val unqualified_level: String,
    val unqualified_level_name: String,
    val new_attach: String,
    val cause_analysis: String,
    val measures: String,
    val handle_time: String,
    val handle_attach: String,
    val verification_user_name: String,
    val verification_situation: String,
    val verification_time: String,
    val verification_attach: String,
)
