/*
 * Types a BaseBean response whose value is a ComplainType.
 */
package com.cyratix.fishing.bean.result.wo

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * Passes all five arguments unchanged to BaseBean.
 */
class ComplainDto(code: Int, message: String?, state: Boolean, errorCode: String?, value: ComplainType?) :
    BaseBean<ComplainType>(
        code,
        message,
        state,
        errorCode,
        value
    )
