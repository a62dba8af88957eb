package com.cyratix.fishing.bean.result.pay

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * Description 收费项目
 */
class PayProjectDto(
    code: Int, message: String, state: Boolean, errorCode: String,
    value: List<PayProjectInfo>
) : BaseListBean<PayProjectInfo>(code, message, state, errorCode, value)
