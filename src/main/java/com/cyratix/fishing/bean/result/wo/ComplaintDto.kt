/*
 * Binds a list response to ComplaintInfo elements by passing all five constructor arguments
 * straight to BaseListBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

class ComplaintDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<ComplaintInfo>?
) :
BaseListBean<ComplaintInfo>(code, message, state, errorCode, value) {
}
