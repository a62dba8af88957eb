/*
 * Paged response typed to WOPropertyECListInfo entries, whose value is a nullable ResultPage.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

/**
 * Forwards all five constructor arguments unchanged to BasePageBean.
 */
class WOPropertyECListDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: ResultPage<WOPropertyECListInfo>?
) :
    BasePageBean<WOPropertyECListInfo>(code, message, state, errorCode, value)
