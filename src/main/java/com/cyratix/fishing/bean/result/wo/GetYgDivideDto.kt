/*
 * Wraps GetYgDivide as BaseBean's value type and forwards all five constructor arguments unchanged
 * to the parent.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

class GetYgDivideDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: GetYgDivide?
) : BaseBean<GetYgDivide>(code, message, state, errorCode, value)
