package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.bean.result.base.BaseBean

/**
 * 用户信息返回对象
 *
 * @constructor
 *
 * @param code 返回描述码
 * @param message 错误描述
 * @param state 返回状态
 */
class UserInfoDto(
    code: Int,
    message: String?,
    state: Boolean,
    errorCode: String?,
    value: UserInfo?
) : BaseBean<UserInfo>(code, message, state, errorCode, value)
