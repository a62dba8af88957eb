package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * 不合格品受理/处理
 */
class UnqualifiedHandlerInfoDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: UnqualifiedHandlerInfo?) : BaseBean<UnqualifiedHandlerInfo>(code, message, state, errorCode, value) {
}
