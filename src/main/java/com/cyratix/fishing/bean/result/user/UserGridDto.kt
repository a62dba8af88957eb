package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * @ClassName UserGridDto
 */
class UserGridDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: MutableList<UserGridInfo>?
) : BaseListBean<UserGridInfo>(code, message, state, errorCode, value)
