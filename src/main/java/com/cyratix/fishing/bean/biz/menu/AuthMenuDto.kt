/*
 * Response wrapper that passes code, message, state, errorCode and an AuthMenuInfo payload
 * straight to BaseBean.
 */
package com.cyratix.fishing.bean.biz.menu

import com.cyratix.fishing.bean.result.base.BaseBean

class AuthMenuDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: AuthMenuInfo?,
) : BaseBean<AuthMenuInfo>(code, message, state, errorCode, value)
