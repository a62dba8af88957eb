package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * 整改单审核流程请求响应
 */
class RectifyDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: RecitifyInfo?
) : BaseBean<RecitifyInfo>(code, message, state, errorCode, value) {

}
