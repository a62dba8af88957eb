/*
 * Response envelope whose value is a nullable RspCrateWorkOrderInfo; code, message, state and
 * errorCode pass unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.request.wo.handle

import com.cyratix.fishing.bean.result.base.BaseBean

class RspCrateWorkOrderDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: RspCrateWorkOrderInfo?)
    : BaseBean<RspCrateWorkOrderInfo>(code, message, state, errorCode, value)
