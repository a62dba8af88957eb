/*
 * Response wrapper whose payload is a GenerateOrderInfo.
 */
package com.cyratix.fishing.bean.result.call

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * value is declared non-null here, yet BaseBean still exposes it as GenerateOrderInfo?.
 */
class GenerateOrderDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: GenerateOrderInfo
): BaseBean<GenerateOrderInfo>(code, message, state, errorCode, value)
