package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * 检查项
 *
 * @param F_check_code 检查项编码
 * @param F_check_content 检查内容
 * @param F_check_method 检查方法
 * @param F_check_request 检查要求
 * @param F_check_result 检验结果
 * @param F_form_data_rev_ 条数
 * @param F_line_code 行码
 * @param F_line_name 行名称
 * @param F_type_code 检查项分类编码
 * @param F_type_name 检查项分类名称
 * @param form_data_rev_ 条数（可以直接视为条数）
 * @param id_ 检查项id
 * @param proc_inst_id_ 流程id
 * @param ref_id_ 那条检查单id
 */
data class QcCheckItem(
    val F_check_code: String?,
    val F_check_content: String?,
    val F_check_method: String?,
    val F_check_request: String?,
    val F_check_result: String?,
    val F_form_data_rev_: Int?,
    val F_line_code: String?,
    val F_line_name: String?,
    val F_type_code: String?,
    val F_type_name: String?,
    val form_data_rev_: Int?,
    val id_: String?,
    val proc_inst_id_: String?,
    val ref_id_: String?,
) : Serializable
