/*
 * Carries one work order's fields, all nullable and defaulting to null, so a record with only some
 * fields filled still constructs. Eight names, such as wx_cate and wx_cate_id, pair with a
 * matching _id field.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and toString cover all thirty constructor properties;
 * Serializable lets a whole order be passed as one object.
 */
data class InquiryOrder(
    val pd_assignor: String? = null,
    val pd_assignor_id: String? = null,
    val pd_remark: String? = null,
    val return_score: Int? = null,
    val wx_process_mode: String? = null,
    val anonymous: String? = null,
    val grid_name: String? = null,
    val id_: String? = null,
    val isEdit: Boolean? = null,       // 是否可编辑
    val state: String? = null,
    val unit_name: String? = null,
    val wx_attachment: String? = null,
    val wx_build: String? = null,
    val wx_build_id: String? = null,
    val wx_cate: String? = null,
    val wx_cate_id: String? = null,
    val wx_content: String? = null,
    val wx_dk: String? = null,
    val wx_dk_id: String? = null,
    val wx_house: String? = null,
    val wx_house_id: String? = null,
    val wx_mobile: String? = null,
    val wx_sub_cate: String? = null,
    val wx_sub_cate_id: String? = null,
    val wx_type: String? = null,
    val wx_type_id: String? = null,
    val wx_user: String? = null,
    val wx_way: String? = null, // 受理渠道
    val wx_way_id: String? = null,
    val handle_cont: String? = null // 工单回复内容
) : Serializable
