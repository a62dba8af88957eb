package com.cyratix.fishing.bean.result.pay

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * Description 临时收费项目
 */
class PayTempProjectDto(code: Int, message: String, state: Boolean, errorCode: String,
                        value: List<PayTempProjectInfo>) : BaseListBean<PayTempProjectInfo>(code, message, state, errorCode, value)
