package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 *公司投诉详情
 */
data class CompanyComplainOrder(
    val F_pd_assignor : String? = null,

    val F_pd_assignor_id : String? = null,

    val F_pd_remark : String? = null,

    val ts_process_mode : String? = null,

    val F_state : String? = null,

    val F_ts_attachment : List<String> = listOf(),

    val F_ts_build : String? = null,

    val F_ts_build_id : String? = null,

    var F_ts_cate : String? = null,

    var F_ts_cate_cc : String? = null,

    var F_ts_cate_cc_id : String? = null,

    var F_ts_cate_id : String? = null,

    val F_ts_content : String? = null,

    val F_ts_dk : String? = null,

    val F_ts_dk_id : String? = null,

    val F_ts_house : String? = null,

    val F_ts_house_id : String? = null,

    val F_ts_mobile : String? = null,

    val F_ts_user : String? = null,

    val F_ts_way : String? = null,

    val F_ts_way_id : String? = null,

    val is_urgent : String? = null,

    val isEdit : Boolean = true,

    val F_handle_result : String? = null,
    val feedback : String? = null // 回访信息
) : Serializable {

}
