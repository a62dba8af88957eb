/*
 * Holds one complaint or return-visit submission as a single Java-serializable value. Most
 * locations, channels and handlers come as a display text plus its matching ID pair.
 */
package com.cyratix.fishing.bean.result.wo

import java.io.Serializable

/**
 * Only F_ts_attachment and isEdit have defaults, so callers must pass every other field, even as
 * null. The data class equality and copy include isEdit.
 */
data class ComplainSubmitDetail(
    // 附件
    val F_ts_attachment: String? = null,

    val F_ts_build: String?,     //                     项目名称
    val F_ts_build_id: String?,     //                     项目名称ID

    val complain_employee: String?, //             承办人
    val complain_employee_id: String?, //             承办人ID

    val F_ts_content: String?, //                       投诉/回访内容

    val F_ts_dk: String?,     //                      单元楼电梯
    val F_ts_dk_id: String?,     //                      单元楼电梯_ID

    val F_ts_house: String?,     //                房间编号
    val F_ts_house_id: String?,     //                房间编号ID

    val F_ts_mobile: String?,     //                      投诉/回访人电话
    val F_ts_user: String?,     //                      投诉/回访人

    val F_ts_way: String?,      //                  投诉/回访渠道
    val F_ts_way_id: String?,      //                  投诉/回访渠道ID

    val complain_type: String?,      // 受理单类型
    val is_urgent: String?,     //               是否紧急

    val customer_type: String?, //                客户分类

    val isEdit: Boolean = false
) : Serializable
