package com.cyratix.fishing.bean.result.home

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * Description 待办数
 */
class PendingNumDto(code: Int, message: String, state: Boolean, errorCode: String,
                    value: PendingNumInfo) : BaseBean<PendingNumInfo>(code, message, state, errorCode, value)
