/*
 * Binds the paged base response to WOPropertyHandleListInfo items, passing every constructor
 * argument unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WOPropertyHandleListDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<WOPropertyHandleListInfo>?
) : BasePageBean<WOPropertyHandleListInfo>(code, message, state, errorCode, value)
