/*
 * Wraps a single ReceiveCodeInfo by handing every constructor argument unchanged to BaseBean.
 */
package com.cyratix.fishing.bean.result.pay

import com.cyratix.fishing.bean.result.base.BaseBean

class ReceiveCodeDto(
    code: Int, message: String?, state: Boolean, errorCode: String?, value: ReceiveCodeInfo?
) : BaseBean<ReceiveCodeInfo>(code, message, state, errorCode, value)
