/*
 * Paged response wrapper that hands the status fields and a ResultPage of WoProposaListInfo
 * unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WoProposaListDto(
    code: Int,
    message: String,
    state: Boolean,
    errorCode: String,
    value: ResultPage<WoProposaListInfo>
) : BasePageBean<WoProposaListInfo>(code, message, state, errorCode, value)
