/*
 * Holds one customer complaint record as nullable text fields, with an anonymous flag that
 * defaults to 0, and turns it into a TransProcInfo for a process step. Because it is Serializable,
 * a whole record can go through Java serialization.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.transfer.TransProcInfo

import java.io.Serializable

/**
 * Only anonymous has a default, so a caller must pass every other field, even when the value is
 * null.
 */
data class CustomerComplain(
    val anonymous: Int = 0,
    val taskId: String?,
    val ID_: String?,
    val taskName: String?,
    val house_code: String?,
    val F_ts_user: String?,
    val customer_type: String?,
    val b_customer: String?,
    val job_market_name: String?,
    val wx_user: String?,
    val bx_user: String?,
    val F_ts_time: String?,
    val wx_time: String?,
    val bx_time: String?,
    val bx_content: String?,
    val F_ts_mobile: String?,
    val building_name: String?,
    val bx_house: String?,
    val bx_mobile: String?,
    val F_ts_code: String?,
    val wx_code: String?,
    val bx_code: String?,
    val night_service: String?,
    val F_state_name: String?,
    val F_state: String?,
    val state: String?,
    val state_name: String?,
    val proInsId: String?,//流程实例ID
    val is_response: String?//投诉是否户派遣 0否 1是
) : Serializable {

    fun toTransInfo(editable: Boolean, procKey: String): TransProcInfo {
        // A null proInsId or taskId becomes an empty string, so TransProcInfo never receives a
        // null for either ID. The fourth argument is always empty.
        return TransProcInfo(procKey, proInsId ?: "", taskId ?: "", "", editAble = editable)
    }
}
