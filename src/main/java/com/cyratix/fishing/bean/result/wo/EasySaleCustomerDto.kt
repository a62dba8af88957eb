/*
 * Types a paged response of NeoAccountUserDtO records; all five constructor values pass straight
 * to BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class EasySaleCustomerDto(
    code: Int,
    message: String,
    state: Boolean,
    errorCode: String,
    value: ResultPage<NeoAccountUserDtO>
) : BasePageBean<NeoAccountUserDtO>(code, message, state, errorCode, value)
