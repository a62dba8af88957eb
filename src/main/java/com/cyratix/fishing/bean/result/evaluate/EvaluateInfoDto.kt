/*
 * Paged response wrapper that hands code, message, state, errorCode and a nullable ResultPage of
 * EvaluateInfo to BasePageBean.
 */
package com.cyratix.fishing.bean.result.evaluate

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class EvaluateInfoDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<EvaluateInfo>?
) : BasePageBean<EvaluateInfo>(code, message, state, errorCode, value)
