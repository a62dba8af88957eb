/*
 * Paged response envelope whose value holds WOPgListInfo rows, with every argument passed
 * unchanged to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WOPgListDto(
    code: Int, message: String?, state: Boolean, errorCode: String?,
    value: ResultPage<WOPgListInfo>?
) :
    BasePageBean<WOPgListInfo>(code, message, state, errorCode, value)
