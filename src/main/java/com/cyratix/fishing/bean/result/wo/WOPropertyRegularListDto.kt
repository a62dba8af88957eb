/*
 * Declares a page result type whose constructor forwards code, message, state, errorCode and a
 * page of WOPropertyRegularListInfo unchanged to BasePageBean, adding nothing.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WOPropertyRegularListDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<WOPropertyRegularListInfo>?
) : BasePageBean<WOPropertyRegularListInfo>(
    code,
    message,
    state,
    errorCode,
    value
)
