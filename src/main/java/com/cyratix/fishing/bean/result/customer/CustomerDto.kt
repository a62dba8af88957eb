/*
 * Response wrapper that passes code, message, state, errorCode and a nullable CustomerInfo
 * straight to BaseBean.
 */
package com.cyratix.fishing.bean.result.customer

import com.cyratix.fishing.bean.result.base.BaseBean

class CustomerDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: CustomerInfo?
) : BaseBean<CustomerInfo>(code, message, state, errorCode, value)
