/*
 * Types a list response of FloorInfo entries, handing all five constructor values to BaseListBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseListBean

class FloorDto(
    code: Int,
    message: String,
    state: Boolean,
    errorCode: String,
    value: List<FloorInfo>
) : BaseListBean<FloorInfo>(code, message, state, errorCode, value)
