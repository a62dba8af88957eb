/*
 * Result wrapper that passes code, message, state, errorCode and a nullable QuotaSeizeInfo
 * unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BaseBean

class QuotaSeizeDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: QuotaSeizeInfo?
) : BaseBean<QuotaSeizeInfo?>(code, message, state, errorCode, value)
