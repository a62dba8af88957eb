package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.bean.result.base.BaseListBean

/**
 * WOUserInfo列表返回对象
 *
 * @constructor
 *
 * @param code 返回描述码
 * @param message 错误描述
 * @param state 返回状态
 */
class WOUserDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: List<WOUserInfo>?
) : BaseListBean<WOUserInfo>(code, message, state, errorCode, value)
