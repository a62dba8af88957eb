/*
 * Paged response wrapper that hands all five arguments to BasePageBean; its value is a nullable
 * ResultPage of ApproveListInfo items.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class ApproveListDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<ApproveListInfo>?,
) : BasePageBean<ApproveListInfo>(code, message, state, errorCode, value)
