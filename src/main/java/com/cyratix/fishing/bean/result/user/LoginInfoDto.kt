/*
 * Types BaseBean to LoginInfo, passing all five constructor arguments straight to it.
 */
package com.cyratix.fishing.bean.result.user

import com.cyratix.fishing.bean.result.base.BaseBean

class LoginInfoDto(code: Int, message: String, state: Boolean, errorCode: String, value: LoginInfo) :
    BaseBean<LoginInfo>(code, message, state, errorCode, value)
