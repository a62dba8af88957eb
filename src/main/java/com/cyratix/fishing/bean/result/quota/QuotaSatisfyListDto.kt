/*
 * Typed list result that passes its code, message, state, error code and mutable list of
 * QuotaSatisfyListInfo rows unchanged to BaseListBean.
 */
package com.cyratix.fishing.bean.result.quota

import com.cyratix.fishing.bean.result.base.BaseListBean

class QuotaSatisfyListDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: MutableList<QuotaSatisfyListInfo>

) : BaseListBean<QuotaSatisfyListInfo>(code, message, state, errorCode, value)
