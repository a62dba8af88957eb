/*
 * Types a paged response of CustomerComplain records; all five constructor values pass straight to
 * BasePageBean.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BasePageBean
import com.cyratix.fishing.bean.result.base.ResultPage

class CustomerComplainDto(
    code: Int,
    message: String,
    state: Boolean,
    errorCode: String,
    value: ResultPage<CustomerComplain>
) : BasePageBean<CustomerComplain>(code, message, state, errorCode, value)
