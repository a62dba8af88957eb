/*
 * Paged response wrapper that passes code, message, state, errorCode and a nullable ResultPage of
 * EvaluateWaitingInfo straight to BasePageBean.
 */
package com.cyratix.fishing.bean.result.evaluate

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class EvaluateWaitingDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<EvaluateWaitingInfo>?
) : BasePageBean<EvaluateWaitingInfo>(code, message, state, errorCode, value)
