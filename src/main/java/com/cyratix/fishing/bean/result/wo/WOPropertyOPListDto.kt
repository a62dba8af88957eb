/*
 * Typed page response for list items that adds no members and passes all five constructor values
 * straight to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class WOPropertyOPListDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<WOPropertyOPListInfo>?
) : BasePageBean<WOPropertyOPListInfo>(code, message, state, errorCode, value)
