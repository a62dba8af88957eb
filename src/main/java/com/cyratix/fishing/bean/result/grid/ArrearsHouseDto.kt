/*
 * Typed response whose value is one ArrearsHousePage, passed with the other four arguments
 * straight to BaseBean.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BaseBean

class ArrearsHouseDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ArrearsHousePage?
) : BaseBean<ArrearsHousePage>(
    code,
    message,
    state,
    errorCode,
    value
)
