/*
 * List response wrapper that passes code, message, state, errorCode and a nullable list of
 * EvaluateDetailInfo to BaseListBean.
 */
package com.cyratix.fishing.bean.result.evaluate

import com.cyratix.fishing.bean.result.base.BaseListBean

class EvaluateDetailDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<EvaluateDetailInfo>?
) : BaseListBean<EvaluateDetailInfo>(code, message, state, errorCode, value)
