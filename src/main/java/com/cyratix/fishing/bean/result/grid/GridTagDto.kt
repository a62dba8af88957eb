/*
 * Response wrapper that forwards its fields unchanged to BasePageBean, whose value is a ResultPage
 * of GridTagInfo records.
 */
package com.cyratix.fishing.bean.result.grid

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class GridTagDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<GridTagInfo>?
) : BasePageBean<GridTagInfo>(
    code,
    message,
    state,
    errorCode,
    value
)
