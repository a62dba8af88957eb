/*
 * Typed response whose value is one GridDetailInfo, handed unchanged with the other arguments to
 * BaseBean.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BaseBean

class GridDetailDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: GridDetailInfo?
) : BaseBean<GridDetailInfo>(
    code,
    message,
    state,
    errorCode,
    value
)
