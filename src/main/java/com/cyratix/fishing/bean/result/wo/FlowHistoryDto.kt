/*
 * Types a list response of FlowHistoryInfo entries, handing all five constructor values to
 * BaseListBean unchanged.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

class FlowHistoryDto(
    code: Int,
    message: String,
    state: Boolean,
    errorCode: String,
    value: List<FlowHistoryInfo>
) : BaseListBean<FlowHistoryInfo>(code, message, state, errorCode, value)
