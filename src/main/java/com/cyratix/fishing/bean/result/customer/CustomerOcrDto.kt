/*
 * Response wrapper that passes code, message, state, errorCode and a nullable CustomerOcr straight
 * to BaseBean.
 */
package com.cyratix.fishing.bean.result.customer

import com.cyratix.fishing.bean.result.base.BaseBean

class CustomerOcrDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: CustomerOcr?
) : BaseBean<CustomerOcr>(code, message, state, errorCode, value)
