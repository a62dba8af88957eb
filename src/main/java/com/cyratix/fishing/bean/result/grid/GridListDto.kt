/*
 * Response wrapper passing code, message, state, errorCode and a GridListInfo value straight to
 * BaseBean.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BaseBean

class GridListDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: GridListInfo?
) : BaseBean<GridListInfo>(
    code,
    message,
    state,
    errorCode,
    value
)
