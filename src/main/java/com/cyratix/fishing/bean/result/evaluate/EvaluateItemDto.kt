/*
 * Paged response wrapper that hands code, message, state, errorCode and a nullable ResultPage of
 * EvaluateItemInfo to BasePageBean.
 */
package com.cyratix.fishing.bean.result.evaluate

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class EvaluateItemDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<EvaluateItemInfo>?
) : BasePageBean<EvaluateItemInfo>(code, message, state, errorCode, value)
