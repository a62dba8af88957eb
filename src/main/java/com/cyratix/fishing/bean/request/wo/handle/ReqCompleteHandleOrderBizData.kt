/*
 * Carries ten nullable appeal values, all held as text, including the time and attachment fields.
 * None has a default, so every caller must pass all ten, using null where a value is absent.
 */
package com.cyratix.fishing.bean.request.wo.handle

data class ReqCompleteHandleOrderBizData(
    val is_appeal: String?,
    val appeal_user_id: String?,
    val appeal_user_name: String?,
    val appeal_handle_user_id: String?,
    val appeal_handle_user_name: String?,
    val appeal_reason: String?,
    val appeal_time: String?,
    val appeal_attach: String?,
    val appeal_state: String?,
    val appeal_handle_advise: String?,
)
