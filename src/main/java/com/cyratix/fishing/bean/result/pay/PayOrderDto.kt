package com.cyratix.fishing.bean.result.pay

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * Description 业务收费
 */
class PayOrderDto(code: Int, message: String, state: Boolean, errorCode: String,
                  value: PayOrderInfo) : BaseBean<PayOrderInfo>(code, message, state, errorCode, value)
