/*
 * Holds one complaint submission as an immutable record that can be written through Java
 * serialization.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Every field is nullable: the attachment and job market fields default to null, complain_type and
 * is_urgent default to "0" and isEdit defaults to false, so only the F_ts_ fields and
 * customer_type must be passed.
 */
data class ComplainWorkplaceSubmitDetail(
    val F_ts_attachment: String? = null,

    val job_market_id: String? = null,      //			工作市场id
    val job_market_name: String? = null,      //			工作市场名字

    val F_ts_cate: String?,
    val F_ts_cate_cc: String?,
    val F_ts_cate_cc_id: String?,
    val F_ts_cate_id: String?,
    val F_ts_content: String?,
    val F_ts_dk: String?,
    val F_ts_dk_id: String?,
    val F_ts_mobile: String?,
    val F_ts_user: String?,
    val F_ts_way: String?,
    val F_ts_way_id: String?,
    val customer_type: String?,//	客户性质

    val complain_type: String? = "0",
    val is_urgent: String? = "0",

    val isEdit: Boolean = false,
) : Serializable
